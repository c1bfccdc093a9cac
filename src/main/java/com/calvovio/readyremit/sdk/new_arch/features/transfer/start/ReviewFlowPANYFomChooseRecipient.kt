/*
 * Carries the navigation action from choose-recipient to the pay-anywhere fragment adapter.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.start

import com.calvovio.readyremit.sdk.R

internal class ReviewFlowPANYFomChooseRecipient : Flow(R.id.action_chooseRecipientFragmentAdapter_to_payAnywhereFragmentAdapter)
