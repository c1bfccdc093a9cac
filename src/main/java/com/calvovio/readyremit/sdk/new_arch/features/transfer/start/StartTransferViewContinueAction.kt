package com.calvovio.readyremit.sdk.new_arch.features.transfer.start

import com.calvovio.readyremit.sdk.kyc.KycBottomSheet
import com.calvovio.readyremit.sdk.kyc.KycStatus
import com.calvovio.readyremit.sdk.new_arch.ui.form.IBottomSheetHandler

/**
 * Continue on the start-transfer page. A sender whose identity documents are required first goes
 * through the KYC sheet, and the transfer continues once the web flow has finished; any other
 * sender continues at once.
 */
internal class StartTransferViewContinueAction(
    private val kycStatus: KycStatus,
    private val bottomSheetHandler: IBottomSheetHandler,
    private val onContinue: () -> Unit,
    private val senderId: String,
) : () -> Unit {
    override fun invoke() {
        if (kycStatus != KycStatus.ID_REQUIRED) {
            onContinue()
            return
        }
        bottomSheetHandler.content.value = {
            KycBottomSheet(
                senderId = senderId,
                onOnboardingBack = bottomSheetHandler.dismiss,
                onFlowFinished = {
                    bottomSheetHandler.dismiss()
                    onContinue()
                },
            )
        }
        bottomSheetHandler.show()
    }
}
