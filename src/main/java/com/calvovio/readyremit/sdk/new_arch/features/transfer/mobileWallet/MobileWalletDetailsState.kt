/*
 * Holds an immutable snapshot of the mobile wallet details screen; every field has a default, so a
 * bare instance starts loading with nothing chosen.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.mobileWallet

import com.calvovio.readyremit.sdk.core.domain.RrError
import com.calvovio.readyremit.sdk.core.domain.model.RecipientAccountBo
import com.calvovio.readyremit.sdk.core.domain.model.field.InputField
import com.calvovio.readyremit.sdk.core.domain.model.field.OutputField

/**
 * selectedWallet scans availableWallets on each read and returns the first flagged entry, or null
 * when no entry is flagged.
 */
data class MobileWalletDetailsState(
    val isLoading: Boolean = true,
    val isShowingPhoneChangedPopup: Boolean = false,
    val recipientId: String? = null,
    val createdAccount: RecipientAccountBo? = null,
    val accountId: String? = null,
    val selectedCountryIso3Code: String? = null,
    val selectedCurrencyIso3Code: String? = null,
    val availableWallets: List<MobileWalletUiModel> = emptyList(),
    val phoneData: OutputField.Phone.PhoneData? = null,
    val mobileWalletField: InputField.Dropdown? = null,
    val error: RrError? = null,
    val flowFinished: Boolean = false,
) {
    // helper to quickly find the selected item
    val selectedWallet: MobileWalletUiModel?
        get() = availableWallets.find { it.isSelected }
}
