package com.calvovio.readyremit.sdk.new_arch.features.transfer.start

import com.calvovio.readyremit.sdk.core.domain.model.field.getRequiredFieldSet
import com.calvovio.readyremit.sdk.core.domain.navigator.RrDestination
import com.calvovio.readyremit.sdk.core.ui.ReadyRemitState
import com.calvovio.readyremit.sdk.new_arch.features.transfer.recipient.ChooseRecipientNavRouter

/**
 * Navigation router for Start Transfer component in transfer flow.
 * Extends ChooseRecipientNavRouter to inherit shared navigation logic for components
 * sharing same feature functionality.
 * Override routeFromState method to define component-specific navigation logic.
 */
class StartTransferNavRouter : ChooseRecipientNavRouter() {
  override fun routeFromState(sdkState: ReadyRemitState.GlobalState): RrDestination {
    return if (sdkState.transferState?.selectedRecipientBo == null) {
      // When no details specified, still selecting a Recipient:
      if (sdkState.recipients.isEmpty()) {
        // If no recipients yet -> Create Recipient screen
        RrDestination.CreateRecipientScreen
      } else {
        // If previous recipients exist -> Choose Recipient screen
        RrDestination.ChooseRecipientScreen
      }
    } else {
      // This early return leaves the whole if-expression. The other branches supply the
      // expression's value.
      if (sdkState.transferState?.selectedRecipientAccountBo == null) {
        // If a recipient is selected, but a recipient account is missing -> defer to ChooseRecipientNavRouter
        return super.routeFromState(sdkState)
      }
      // Same order as ChooseRecipientAccountNavRouter: AFT first, then visible required fields,
      // else review. A change to either order should be made in both.
      if (sdkState.loggedSender?.hasAftEnabled() == true) {
        RrDestination.AftPaymentMethods(isFlowTerminal = false)
      } else {
        val requiredFields =
          sdkState.transferState
            ?.missingTransferFields
            ?.getRequiredFieldSet()
            ?.visibleInputFields

        // A null field set counts as empty and goes to review.
        if (requiredFields?.isNotEmpty() == true)
          RrDestination.TransferAdditionalInformationScreen
        else
          RrDestination.TransferReviewScreen
      }
    }
  }
}
