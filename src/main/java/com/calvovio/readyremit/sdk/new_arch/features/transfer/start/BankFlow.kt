/*
 * Carries the navigation action from start-transfer to recipient bank details.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.start

import com.calvovio.readyremit.sdk.R

internal class BankFlow : Flow(R.id.action_startTransferFragmentAdapter_to_recipientBankDetailsScreen)
