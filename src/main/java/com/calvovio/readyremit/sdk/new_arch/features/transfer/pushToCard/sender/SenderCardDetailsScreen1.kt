/*
 * Turns the sender card details screen into a callable navigation destination. It reads an
 * isFromPaymentMethods flag from the route arguments, gets a SenderCardViewModel from the shared
 * factory, and passes both to SenderCardDetailsRouter with the shared state and callbacks.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.pushToCard.sender

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute

import com.calvovio.readyremit.sdk.core.domain.navigator.RrDestination
import com.calvovio.readyremit.sdk.core.ui.ReadyRemitState
import com.calvovio.readyremit.sdk.internal.LocalViewModelFactoryProvider

internal class SenderCardDetailsScreen1(
    private val rrState: ReadyRemitState,
    private val onNavigate: () -> Unit,
    private val onBack: () -> Unit
) {

    @Composable
    operator fun invoke(composable: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // Decodes this back stack entry's arguments as a SenderCardAccountCreationScreen route, so
        // the entry's arguments must match that route class.
        val isFromPaymentMethods: Boolean = backStackEntry.toRoute<RrDestination.SenderCardAccountCreationScreen>().isFromPaymentMethods
        // This view model is tied to the current store owner and survives recomposition.
        val viewModel: SenderCardViewModel = viewModel(factory = LocalViewModelFactoryProvider.current)
        SenderCardDetailsRouter(viewModel, rrState, isFromPaymentMethods, onNavigate, onBack)
    }
}
