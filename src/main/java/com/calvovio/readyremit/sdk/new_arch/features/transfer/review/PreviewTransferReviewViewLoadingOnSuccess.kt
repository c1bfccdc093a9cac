package com.calvovio.readyremit.sdk.new_arch.features.transfer.review

import com.calvovio.readyremit.sdk.internal.api.data.GetTransfer

/**
 * Success handler for the PreviewTransferReviewViewLoading preview; does nothing.
 */
private object PreviewTransferReviewViewLoadingOnSuccess : (GetTransfer) -> Unit {

    /**
     * The transfer argument is ignored and never kept by this stateless object.
     */
    override fun invoke(transfer: GetTransfer) {
    }
}
