package com.calvovio.readyremit.sdk.new_arch.features.transfer.status

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.calvovio.readyremit.sdk.core.ui.RrComposePreviewSetter
import com.calvovio.readyremit.sdk.internal.api.data.GetTransfer

/**
 * Fixed placeholder text returned in place of a real phone number.
 */
internal fun placeholderPhoneNumber() = "1-800-PHN-NMBR"

/**
 * The paired annotations render this screen once in light mode and once in night mode.
 */
@Preview(showBackground = true)
@Preview(showBackground = true, uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun PreviewTransferStatusViewPage() {
    // Each preview sets preview mode itself, since any preview can be rendered on its own.
    RrComposePreviewSetter.setInPreviewMode(true)
    // The state and the transfer argument both get GetTransfer.mock(), so they describe the same
    // transfer. The bottom sheet starts Hidden.
    TransferStatusViewPageLayout(
        state = TransferStatusViewState(
            transfer = GetTransfer.mock(),
        ),
        transfer = GetTransfer.mock(),
        sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden),
        onGoBack = {},
        onNavigateLink = {},
        onReviewTap = {},
        onCallTap = {},
        onCancelTransferClick = {},
        onConfirmCancelTransferClick = {},
        onResetTransfer = {},
    )
}

@Preview(showBackground = true)
@Preview(showBackground = true, uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun PreviewTransferStatusViewPageWithBanner() {
    RrComposePreviewSetter.setInPreviewMode(true)
    // Same layout, but keypadMessageShown is true so the banner shows.
    TransferStatusViewPageLayout(
        state = TransferStatusViewState(
            transfer = GetTransfer.mock(),
            keypadMessageShown = true
        ),
        transfer = GetTransfer.mock(),
        sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden),
        onGoBack = {},
        onNavigateLink = {},
        onReviewTap = {},
        onCallTap = {},
        onCancelTransferClick = {},
        onConfirmCancelTransferClick = {},
        onResetTransfer = {},
    )
}

@Preview(showBackground = true)
@Preview(showBackground = true, uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun PreviewTransferStatusViewPageWithBannerAndDialog() {
    RrComposePreviewSetter.setInPreviewMode(true)
    // isCancelTransferDialogOpen puts the cancel dialog over the banner. The other previews leave
    // it at its default.
    TransferStatusViewPageLayout(
        state = TransferStatusViewState(
            transfer = GetTransfer.mock(),
            keypadMessageShown = true
        ),
        transfer = GetTransfer.mock(),
        sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden),
        onGoBack = {},
        onNavigateLink = {},
        onReviewTap = {},
        onCallTap = {},
        onCancelTransferClick = {},
        onConfirmCancelTransferClick = {},
        onResetTransfer = {},
        isCancelTransferDialogOpen = true,
    )
}

/**
 * Only one preview here, so there is no night-mode render of this view.
 */
@Preview
@Composable
private fun PreviewTransferStatusView() {
    RrComposePreviewSetter.setInPreviewMode(true)
    // Uses the default state and an empty amountReceived rather than a mock transfer.
    TransferStatusView(
        state = TransferStatusViewState(),
        onGoBack = {},
        onResetTransferStatus = {},
        onNavigateLink = {},
        onCallTap = {},
        onCancelTransferClick = {},
        onConfirmCancelTransferClick = {},
        onDismissBanner = {},
        amountReceived = "",
        onReviewTap = {}
    )
}
