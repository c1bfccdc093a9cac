/*
 * Goes from start-transfer to the missing-fields screen and, as a data class, compares by its
 * missingFields list.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.start

import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.internal.api.data.InputField

internal data class RecipientMissingFieldsFlow(val missingFields: List<InputField>) :
    Flow(R.id.action_startTransferFragmentAdapter_to_recipientMissingFieldsFragment)
