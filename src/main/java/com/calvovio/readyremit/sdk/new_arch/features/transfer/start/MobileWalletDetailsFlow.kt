package com.calvovio.readyremit.sdk.new_arch.features.transfer.start

/**
 * Flow marker for the Mobile Wallet details flow.
 */
internal class MobileWalletDetailsFlow : Flow(0)
