/*
 * Same cash-details destination as CashFlow, but leaving from choose-recipient.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.start

import com.calvovio.readyremit.sdk.R

internal class CashFlowFromChooseRecipient : Flow(R.id.action_chooseRecipientFragmentAdapter_to_recipientCashDetailsScreen)
