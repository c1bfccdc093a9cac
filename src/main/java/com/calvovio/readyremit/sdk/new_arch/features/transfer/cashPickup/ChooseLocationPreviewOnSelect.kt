package com.calvovio.readyremit.sdk.new_arch.features.transfer.cashPickup

import com.calvovio.readyremit.sdk.internal.api.data.InputField

/**
 * Selection callback that accepts any field and id and discards both.
 */
internal object ChooseLocationPreviewOnSelect: (InputField, String) -> Unit {
    override fun invoke(p1: InputField, p2: String) {}
}
