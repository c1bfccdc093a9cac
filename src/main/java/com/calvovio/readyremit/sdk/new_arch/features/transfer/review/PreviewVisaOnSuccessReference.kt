/*
 * Exposes previewTransferReviewViewVisaOnSuccess as one shared object that forwards each
 * GetTransfer it receives to that function.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.review

import com.calvovio.readyremit.sdk.internal.api.data.GetTransfer

internal object PreviewVisaOnSuccessReference : (GetTransfer) -> Unit {
    override fun invoke(transfer: GetTransfer) = previewTransferReviewViewVisaOnSuccess(transfer)
}
