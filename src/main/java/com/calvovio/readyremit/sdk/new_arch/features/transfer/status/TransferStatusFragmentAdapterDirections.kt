/*
 * Supplies the NavDirections for the three navigation actions leaving the transfer status screen.
 * Only the transfer-details action carries data. Its transferId is written into a new Bundle under
 * the "transferId" key each time arguments is read. The home and recipients actions pass no
 * arguments.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.status

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.calvovio.readyremit.sdk.R

/**
 * Cannot be instantiated; callers use the companion functions instead.
 */
class TransferStatusFragmentAdapterDirections private constructor() {
    private data class ActionTransferStatusViewToTransferDetails(
        val transferId: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_transferStatusView_to_TransferDetails

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                result.putString("transferId", this.transferId)
                return result
            }
    }

    companion object {
        fun actionTransferStatusViewToTransferDetails(transferId: String): NavDirections =
                ActionTransferStatusViewToTransferDetails(transferId)

        fun actionTransferStatusViewToHome(): NavDirections =
                ActionOnlyNavDirections(R.id.action_transferStatusView_to_Home)

        fun actionTransferStatusViewToRecipients(): NavDirections =
                ActionOnlyNavDirections(R.id.action_transferStatusView_to_Recipients)
    }
}
