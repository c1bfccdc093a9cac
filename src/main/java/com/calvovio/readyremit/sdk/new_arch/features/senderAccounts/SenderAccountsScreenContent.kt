/*
 * Supplies the sender-accounts screen as navigation content. When invoked, it reads the preview
 * flag from the back stack entry's route, gets a SenderAccountsViewModel from the supplied owner,
 * and passes both to SenderAccountsRoute with the shared state and the three navigation callbacks.
 */
package com.calvovio.readyremit.sdk.new_arch.features.senderAccounts

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import com.calvovio.readyremit.sdk.core.domain.navigator.RrDestination
import com.calvovio.readyremit.sdk.core.ui.ReadyRemitState

internal class SenderAccountsScreenContent(
    private val viewModelStoreOwner: ViewModelStoreOwner,
    private val rrState: ReadyRemitState,
    private val onCardSelected: () -> Unit,
    private val onAddCard: () -> Unit,
    private val onBack: () -> Unit
) {
    /**
     * The entry's arguments are decoded as RrDestination.AftPaymentMethods, so this content
     * expects to be shown for that destination.
     */
    @Composable
    @Suppress("UnusedParameter")
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // Preview mode is read from the route arguments of the back stack entry
        val isPreviewMode = backStackEntry
            .toRoute<RrDestination.AftPaymentMethods>()
            .isInPreviewMode

        // Because the explicit owner is passed, the instance lives with that owner rather than
        // this back stack entry, and recompositions get the same instance.
        val viewModel = viewModel<SenderAccountsViewModel>(viewModelStoreOwner)
        SenderAccountsRoute(
            viewModel = viewModel,
            readyRemitState = rrState,
            isPreviewMode = isPreviewMode,
            onCardSelected = onCardSelected,
            onAddCard = onAddCard,
            onBack = onBack
        )
    }
}
