package com.calvovio.readyremit.sdk.new_arch.features.transfer.review

/**
 * No-op callback for the PreviewTransferReviewViewVisa preview.
 */
private object PreviewTransferReviewViewVisaCallback1 : () -> Unit {

    /**
     * Holds no state, so any number of calls leaves nothing to reset.
     */
    override fun invoke() {
    }
}
