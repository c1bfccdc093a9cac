/*
 * Navigation directions out of the launch screen. Each companion factory returns a NavDirections
 * whose actionId names an action in the navigation resources. Three actions carry no arguments,
 * while the transfer details action packs its transferId into a Bundle.
 */
package com.calvovio.readyremit.sdk.new_arch.features.launch

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.calvovio.readyremit.sdk.R

/**
 * The private constructor leaves the companion factories as the only way to obtain directions.
 */
class LaunchFragmentAdapterDirections private constructor() {
    private data class ActionToTransferDetails(
        val transferId: String,
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_transferDetails

        /**
         * A fresh Bundle is built on every read, so callers never share a mutable Bundle between
         * navigations.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The "transferId" key must match the argument name that the destination reads.
                result.putString("transferId", this.transferId)
                return result
            }
    }

    companion object {
        fun actionLaunchFragmentAdapterToHome(): NavDirections =
            ActionOnlyNavDirections(R.id.action_launchFragmentAdapter_to_Home)

        fun actionLaunchFragmentAdapterToStartTransferFragmentAdapter(): NavDirections =
            ActionOnlyNavDirections(R.id.action_launchFragmentAdapter_to_startTransferFragmentAdapter)

        fun actionLaunchFragmentAdapterToRecipients(): NavDirections =
            ActionOnlyNavDirections(R.id.action_launchFragmentAdapter_to_recipients)

        /**
         * Exposes the private data class only through the NavDirections interface.
         */
        fun actionToTransferDetails(transferId: String): NavDirections = ActionToTransferDetails(transferId)
    }
}
