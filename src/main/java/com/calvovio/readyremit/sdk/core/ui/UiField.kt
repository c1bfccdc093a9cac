package com.calvovio.readyremit.sdk.core.ui

import com.calvovio.readyremit.sdk.core.domain.model.field.InputField
import com.calvovio.readyremit.sdk.core.domain.model.field.OutputField

/**
 * Represents a UI field that encapsulates both its input configuration and its current output value.
 *
 * This class is designed to manage the state of a field in a user interface, holding both the
 * structure defining the field (`inputField`) and the current data or response associated with the field (`value`).
 *
 * @property inputField The [InputField] that defines the field's configuration. Can be null if not provided.
 * @property value The [OutputField] holding the current value or response associated with this field.
 */
data class UiField(
    val inputField: InputField? = null,
    var value: OutputField? = null,
)
