/*
 * Carries the navigation action from start-transfer to choosing a recipient account.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.start

import com.calvovio.readyremit.sdk.R

internal class RecipientAccountFlow : Flow(R.id.action_startTransferFragmentAdapter_to_chooseRecipientAccountFragmentAdapter)
