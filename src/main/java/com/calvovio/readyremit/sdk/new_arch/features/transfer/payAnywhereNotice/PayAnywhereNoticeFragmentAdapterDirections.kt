/*
 * Supplies argument-free navigation actions leading away from the pay-anywhere notice screen; each
 * one wraps a navigation-graph action id in an ActionOnlyNavDirections.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.payAnywhereNotice

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.calvovio.readyremit.sdk.R

/**
 * The private constructor blocks instances, so callers use only the companion's factory methods.
 */
class PayAnywhereNoticeFragmentAdapterDirections private constructor() {
  companion object {
    fun actionPayAnywhereNoticeFragmentToTransferReviewFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_payAnywhereNoticeFragment_to_transferReviewFragment)

    fun actionPayAnywhereNoticeFragmentScreenToSenderCardFragmentAdapter(): NavDirections =
        ActionOnlyNavDirections(R.id.action_PayAnywhereNoticeFragmentScreen_to_senderCardFragmentAdapter)

    fun actionPayAnywhereNoticeFragmentScreenToAdditionalInformation(): NavDirections =
        ActionOnlyNavDirections(R.id.action_PayAnywhereNoticeFragmentScreen_to_additionalInformation)
  }
}
