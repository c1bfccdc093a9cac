/*
 * Builds the navigation actions that lead out of the senderCardFragmentAdapter destination to
 * POCiFrameScreen, TransferReviewFragmentScreen2, additionalInformation, EditDetailsFragmentScreen
 * and payAnywhereNoticeFragmentScreen. Each function wraps one action id from R in an
 * ActionOnlyNavDirections, ready to pass to a NavController's navigate call.
 */
package com.calvovio.readyremit.sdk.new_arch.features.senderCards

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.calvovio.readyremit.sdk.R

/**
 * The private constructor blocks instances, so the functions are reached only through the
 * companion.
 */
public class SenderCardFragmentAdapterDirections private constructor() {
  public companion object {
    /**
     * The action id must be defined in the graph of the NavController that navigates, or navigate
     * fails at run time.
     */
    public fun actionSenderCardFragmentAdapterToPOCiFrameScreen(): NavDirections =
        ActionOnlyNavDirections(R.id.action_senderCardFragmentAdapter_to_POCiFrameScreen)

    /**
     * ActionOnlyNavDirections carries empty arguments, so the target receives no data through
     * these directions.
     */
    public fun actionSenderCardFragmentAdapterToTransferReviewFragmentScreen2(): NavDirections =
        ActionOnlyNavDirections(R.id.action_senderCardFragmentAdapter_to_TransferReviewFragmentScreen2)

    public fun actionSenderCardFragmentAdapterToAdditionalInformation(): NavDirections =
        ActionOnlyNavDirections(R.id.action_senderCardFragmentAdapter_to_additionalInformation)

    public fun actionSenderCardFragmentAdapterToEditDetailsFragmentScreen(): NavDirections =
        ActionOnlyNavDirections(R.id.action_senderCardFragmentAdapter_to_EditDetailsFragmentScreen)

    public fun actionSenderCardFragmentAdapterToPayAnywhereNoticeFragmentScreen(): NavDirections =
        ActionOnlyNavDirections(R.id.action_senderCardFragmentAdapter_to_payAnywhereNoticeFragmentScreen)
  }
}
