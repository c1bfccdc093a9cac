/*
 * Exposes the additional-information form state as a StateFlow and fills it from the transfer's
 * required fields when initialize is called.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.additionalInformation

import androidx.lifecycle.ViewModel
import com.calvovio.readyremit.sdk.internal.api.data.TransferFields
import com.calvovio.readyremit.sdk.new_arch.business.model.Field
import com.calvovio.readyremit.sdk.new_arch.features.common.StateManager
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow

class AdditionalInformationViewModel @Inject constructor() : ViewModel() {
    private val _sm = StateManager(AdditionalInformationViewState(), this)
    val state: StateFlow<AdditionalInformationViewState> = _sm.state

    fun initialize(transferFields: TransferFields?) {
        // A null at any link of this chain gives an empty list, so the state ends with no fields
        // instead of failing.
        val fields = transferFields?.requiredFieldSet?.fieldsToShow ?: emptyList()

        _sm.updateState {
            it.copy(
                fields = fields.map { inputField ->
                    Field(inputField)
                }
            )
        }
    }

}
