/*
 * Describes the additional-information screen: the loading flag and error message that IViewState
 * requires, plus the fields to render, which are empty by default.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.additionalInformation

import com.calvovio.readyremit.sdk.new_arch.business.model.Field
import com.calvovio.readyremit.sdk.new_arch.features.common.IViewState

data class AdditionalInformationViewState(
    override val isLoading: Boolean = false,
    override val error: String? = "",
    val fields: List<Field> = emptyList()
) : IViewState
