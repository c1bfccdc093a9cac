/*
 * Wraps a domain MobileWallet in its UI model, unselected unless the caller passes true.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.mobileWallet

import com.calvovio.readyremit.sdk.core.domain.model.MobileWallet

internal fun MobileWallet.toUiModel(isSelected: Boolean = false): MobileWalletUiModel {
    return MobileWalletUiModel(
        mobileWallet = this,
        isSelected = isSelected
    )
}
