/*
 * Builds navigation directions away from the recipients screen, each factory wrapping one action
 * ID with no arguments, so the destination receives no data through these directions.
 */
package com.calvovio.readyremit.sdk.new_arch.features.recipients

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.calvovio.readyremit.sdk.R

class RecipientsFragmentAdapterDirections private constructor() {
    companion object {
        fun actionRecipientsToStartTransfer(): NavDirections =
            ActionOnlyNavDirections(R.id.action_recipients_to_startTransfer)

        fun actionRecipientsToRecipientProfile(): NavDirections =
            ActionOnlyNavDirections(R.id.action_recipients_to_recipient_profile)
    }
}
