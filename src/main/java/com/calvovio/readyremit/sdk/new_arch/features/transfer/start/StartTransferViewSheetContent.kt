package com.calvovio.readyremit.sdk.new_arch.features.transfer.start

import androidx.compose.runtime.Composable
import com.calvovio.readyremit.sdk.new_arch.features.home.SdkPoliciesSheet
import com.calvovio.readyremit.sdk.new_arch.ui.form.IBottomSheetHandler

/**
 * The policies sheet of the start-transfer page; accepting closes the sheet and accepts all
 * policies.
 */
@Composable
internal fun StartTransferViewSheetContent(
    onPolicyLinkClick: (name: String, url: String) -> Unit,
    onAcceptAllPolicies: () -> Unit,
    bottomSheetHandler: IBottomSheetHandler,
) {
    SdkPoliciesSheet(
        onLinkClicked = onPolicyLinkClick,
        onContinueClicked = {
            bottomSheetHandler.dismiss()
            onAcceptAllPolicies()
        }
    )
}
