/*
 * Turns the recipient card screen into a callable navigation destination. Each time it composes,
 * it gets a RecipientCardViewModel from the shared factory and hands it, with the shared state and
 * both callbacks, to RecipientCardRouter.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.pushToCard.recipient

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry

import com.calvovio.readyremit.sdk.core.ui.ReadyRemitState
import com.calvovio.readyremit.sdk.internal.LocalViewModelFactoryProvider

internal class RecipientCardScreen1(
    private val rrState: ReadyRemitState,
    private val onNavigate: () -> Unit,
    val onBack: () -> Unit
) {
    @Composable
    operator fun invoke(composable: AnimatedContentScope, it: NavBackStackEntry) {
        // The factory comes from the composition local, and viewModel() returns the instance
        // stored with the current owner, so recomposition reuses it.
        val viewModel: RecipientCardViewModel = viewModel(factory = LocalViewModelFactoryProvider.current)
        RecipientCardRouter(viewModel, rrState, onNavigate, onBack)
    }
}
