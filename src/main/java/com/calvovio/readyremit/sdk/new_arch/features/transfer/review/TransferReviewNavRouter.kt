package com.calvovio.readyremit.sdk.new_arch.features.transfer.review

import com.calvovio.readyremit.sdk.core.domain.model.hasNoData
import com.calvovio.readyremit.sdk.core.domain.navigator.IReadyRemitRouter
import com.calvovio.readyremit.sdk.core.domain.navigator.RrDestination
import com.calvovio.readyremit.sdk.core.ui.ReadyRemitState

/**
 * Determines the navigation actions after the transfer review screen.
 * When no transfer flow data exists in the state, navigates back to the start of the transfer
 * flow; otherwise navigates forward to the current transfer's status screen.
 */
class TransferReviewNavRouter : IReadyRemitRouter {
  override fun routeFromState(sdkState: ReadyRemitState.GlobalState): RrDestination {
    val hasNoTransferData = sdkState.transferState.hasNoData()

    if (hasNoTransferData) {
      // Both outcomes are flow-terminal.
      return RrDestination.StartTransfer(isFlowTerminal = true)
    }

    // Without a current transfer, the id becomes an empty string rather than null. The status
    // screen is still built.
    val transferId = sdkState.transferState?.currentTransfer?.transferId.orEmpty()
    return RrDestination.TransferStatusScreen(
      transferId = transferId,
      isFlowTerminal = true
    )
  }
}
