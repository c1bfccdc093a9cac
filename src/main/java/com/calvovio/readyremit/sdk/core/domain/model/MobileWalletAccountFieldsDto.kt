/*
 * Bundles the dropdown and phone input fields with the wallet options offered for selection.
 */
package com.calvovio.readyremit.sdk.core.domain.model

import com.calvovio.readyremit.sdk.core.domain.model.field.InputField

data class MobileWalletAccountFieldsDto(
    val mobileWalletField: InputField.Dropdown,
    val mobileWallets: List<MobileWallet>,
    val phoneField: InputField.Phone,
)
