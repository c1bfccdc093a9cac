/*
 * Like RecipientMissingFieldsFlow but leaving from choose-recipient; equality, hashing and copy
 * all follow its missingFields list.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.start

import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.internal.api.data.InputField

internal data class RecipientMissingFieldsFlowFromChooseRecipient(val missingFields: List<InputField>) :
    Flow(R.id.action_chooseRecipientFragmentAdapter_to_recipientMissingFieldsFragment)
