/*
 * Same sender-card destination as AftFlow, but leaving from choose-recipient.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.start

import com.calvovio.readyremit.sdk.R

internal class AftFlowFromChooseRecipient : Flow(R.id.action_chooseRecipientFragmentAdapter_to_senderCardFragmentAdapter)
