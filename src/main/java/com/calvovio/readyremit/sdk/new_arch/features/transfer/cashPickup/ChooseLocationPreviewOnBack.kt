package com.calvovio.readyremit.sdk.new_arch.features.transfer.cashPickup

/**
 * Back action that ignores every call and has no effect.
 */
internal object ChooseLocationPreviewOnBack: () -> Unit {
    override fun invoke() {}
}
