/*
 * Navigation destination for the transfer receipt screen. It reads the transfer id from the
 * back-stack route and gets the receipt view model from the current store owner through the
 * injected factory. It then renders the receipt router with both. The view model's lifetime
 * follows whichever owner LocalViewModelStoreOwner provides at this point.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.receipt

import androidx.compose.runtime.Composable
import androidx.compose.animation.AnimatedContentScope
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import com.calvovio.readyremit.sdk.core.domain.navigator.RrDestination
import com.calvovio.readyremit.sdk.core.ui.ReadyRemitState
import com.calvovio.readyremit.sdk.internal.localViewModelFactoryProvider

@Composable
fun AnimatedContentScope.TransferReceiptEntry(
    backStackEntry: NavBackStackEntry,
    rrState: ReadyRemitState,
    onBack: () -> Unit,
) {
    // toRoute decodes the entry's arguments into the typed destination.
    val route = backStackEntry.toRoute<RrDestination.TransferReceiptScreen>()
    val localViewModelFactory = localViewModelFactoryProvider.current
    // Fails fast with an IllegalStateException when no store owner is present in composition.
    val viewModel: ReceiptViewModel = viewModel(
        viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" },
        factory = localViewModelFactory
    )
    ReceiptRouter(
        vm = viewModel,
        rrState = rrState,
        transferId = route.transferId,
        onBack = onBack
    )
}
