package com.calvovio.readyremit.sdk.new_arch.features.transfer.cashPickup

/**
 * Continue action whose invoke does nothing when called.
 */
internal object ChooseLocationPreviewOnContinue: () -> Unit {
    override fun invoke() {}
}
