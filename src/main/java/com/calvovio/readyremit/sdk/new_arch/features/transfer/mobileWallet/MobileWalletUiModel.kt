/*
 * Pairs a domain MobileWallet with a flag marking it as selected.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.mobileWallet

import com.calvovio.readyremit.sdk.core.domain.model.MobileWallet

data class MobileWalletUiModel(
    val mobileWallet: MobileWallet,
    val isSelected: Boolean = false
)
