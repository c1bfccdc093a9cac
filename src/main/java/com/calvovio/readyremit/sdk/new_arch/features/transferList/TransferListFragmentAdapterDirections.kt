/*
 * Describes the navigation from the transfer list screen to the transfer status screen. The
 * companion factory returns a private NavDirections whose action id points at that route. Its
 * arguments carry transferId and originScreen as strings. The constructor is private, so callers
 * only use the factory.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transferList

import android.os.Bundle
import androidx.navigation.NavDirections
import com.calvovio.readyremit.sdk.R

class TransferListFragmentAdapterDirections private constructor() {

    companion object {

        fun actionTransferListScreenToTransferStatusScreen(
            transferId: String,
            originScreen: String
        ): NavDirections =
            ActionTransferListScreenToTransferStatusScreen(transferId, originScreen)

    }

    /**
     * A data class, so two directions with the same transferId and originScreen compare equal.
     */
    private data class ActionTransferListScreenToTransferStatusScreen(
        val transferId: String,
        val originScreen: String
    ) : NavDirections {

        override val actionId: Int = R.id.action_transferListScreen_to_transferStatusScreen

        override val arguments: Bundle
            get() {
                val result = Bundle()

                result.putString("transferId", this.transferId)
                result.putString("originScreen", this.originScreen)

                return result
            }

    }
}
