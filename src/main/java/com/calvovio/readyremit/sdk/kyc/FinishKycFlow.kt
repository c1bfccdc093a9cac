/*
 * Suspends one second, notifies the view model, then passes the success flag to the callback.
 */
package com.calvovio.readyremit.sdk.kyc

import kotlinx.coroutines.delay

internal suspend fun finishKycFlow(
    kycViewModel: KycViewModel,
    onFlowFinished: (isSuccessful: Boolean) -> Unit,
    success: Boolean,
) {
    delay(1000)

    kycViewModel.onFlowFinished()

    onFlowFinished(success)
}
