package com.calvovio.readyremit.sdk.new_arch.features.transfer.review

/**
 * No-op error callback for the PreviewTransferReviewViewLoading preview.
 */
private object PreviewTransferReviewViewLoadingCallback6 : (String) -> Unit {

    /**
     * The message is dropped, so an empty string behaves like any other.
     */
    override fun invoke(errorMessage: String) {
    }

}
