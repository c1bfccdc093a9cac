/*
 * Passes the state's transfer details to the success callback only when they are present; with
 * null details the callback is never called.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.review

import com.calvovio.readyremit.sdk.internal.api.data.GetTransfer

internal suspend fun showTransferSuccess(
    state: TransferReviewViewState,
    onSuccessfulTransfer: (GetTransfer) -> Unit,
) {
    if (state.transferDetails != null) {
        onSuccessfulTransfer(state.transferDetails)
    }
}
