/*
 * Carries the navigation action from choose-recipient to choosing a recipient account.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.start

import com.calvovio.readyremit.sdk.R

internal class RecipientAccountFlowFromChooseRecipient : Flow(R.id.action_chooseRecipientFragmentAdapter_to_chooseRecipientAccount)
