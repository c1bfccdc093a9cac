/*
 * A shared (Boolean) -> Unit that ignores its flag and does nothing.
 */
package com.calvovio.readyremit.sdk.kyc

internal object KycFlowScreenContentPreviewOnFlowFinished : (Boolean) -> Unit {
    override fun invoke(isSuccess: Boolean) {}
}
