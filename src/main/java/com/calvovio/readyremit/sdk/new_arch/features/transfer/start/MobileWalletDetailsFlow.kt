package com.calvovio.readyremit.sdk.new_arch.features.transfer.start

/**
 * Flow marker for the Mobile Wallet details flow.
 */
class MobileWalletDetailsFlow : Flow(0)
