/*
 * Carries the navigation action from start-transfer to the pay-anywhere notice screen.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.start

import com.calvovio.readyremit.sdk.R

internal class ReviewFlowPANYFomStartTransfer : Flow(R.id.action_startTransferFragmentAdapter_to_payAnywhereNoticeFragmentScreen)
