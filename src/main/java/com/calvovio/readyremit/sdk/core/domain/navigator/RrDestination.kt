/*
 * Defines the closed set of navigation destinations as a sealed class that kotlinx.serialization
 * can encode. Destinations that need no input are singleton data objects. Those that carry input
 * are data classes, whose fields such as ids and flags are serialized with the destination.
 * Because the hierarchy is sealed, a `when` over RrDestination can be exhaustive, so adding a
 * subtype makes such checks list it.
 */
package com.calvovio.readyremit.sdk.core.domain.navigator

import com.calvovio.readyremit.sdk.new_arch.features.transferList.TransferListCategory
import kotlinx.serialization.Serializable

@Serializable
sealed class RrDestination {
    @Serializable
    data object Launcher : RrDestination()

    @Serializable
    data object RecipientsList : RrDestination()

    @Serializable
    data class RecipientProfile(val userId: String) : RrDestination()

    @Serializable
    data object CreateRecipientScreen : RrDestination()

    @Serializable
    data object BankDetailsScreen : RrDestination()

    @Serializable
    data object MobileWalletDetailsScreen : RrDestination()

    @Serializable
    data object PushToCardScreen : RrDestination()

    @Serializable
    data object CashPanyScreen : RrDestination()

    @Serializable
    data object CashDepositDetailsScreen : RrDestination()

    @Serializable
    data object TransferReviewScreen : RrDestination()

    @Serializable
    data object TransferAdditionalInformationScreen : RrDestination()

    @Serializable
    data class TransferDetailsScreen(val transferId: String) : RrDestination()

    @Serializable
    data class TransferReceiptScreen(val transferId: String? = null) : RrDestination()

    @Serializable
    data object Home : RrDestination()

    @Serializable
    data object ChooseRecipientAccount : RrDestination()

    @Serializable
    data object ChooseRecipientScreen : RrDestination()

    @Serializable
    data class TransfersList(val type: TransferListCategory) : RrDestination()

    @Serializable
    data class StartTransfer(
        val withCleanStack: Boolean = false,
    ) : RrDestination()

    @Serializable
    data object RecipientMissingFields : RrDestination()

    @Serializable
    data class TransferStatusScreen(val transferId: String, val withCleanStack: Boolean = false) : RrDestination()

    @Serializable
    data class SenderCardAccountCreationScreen(val isFromPaymentMethods: Boolean) : RrDestination()

    @Serializable
    data class AftPaymentMethods(val isInPreviewMode: Boolean) : RrDestination()

    @Serializable
    data object HomeRoutePattern : RrDestination()

    @Serializable
    data object AFTFlowRoutePattern : RrDestination()

    @Serializable
    data object TransferFlowRoutePattern : RrDestination()
}
