/*
 * Extension functions on NavController that open specific RrDestination screens. The Home,
 * StartTransfer and TransferStatusScreen helpers also trim the back stack: StartTransfer and
 * TransferStatusScreen do so only when cleanStack is true, while Home always does.
 */
package com.calvovio.readyremit.sdk.core.ui.navigator

import androidx.navigation.NavController
import com.calvovio.readyremit.sdk.core.domain.navigator.RrDestination
import com.calvovio.readyremit.sdk.new_arch.features.transferList.TransferListCategory

fun NavController.navigateToHomeScreen() {
    this.navigate(RrDestination.Home) {
        // Popping Launcher inclusively removes it and every entry above it, so Back from Home
        // cannot return to the launcher.
        popUpTo(RrDestination.Launcher) {
            inclusive = true
        }
        launchSingleTop = true
        restoreState = true
    }
}

fun NavController.navigateToStartTransfer(cleanStack: Boolean) {
    if (cleanStack) {
        this.navigate(RrDestination.StartTransfer()) {
            // With inclusive false, the TransferFlowRoutePattern entry stays and only the screens
            // above it are popped.
            popUpTo<RrDestination.TransferFlowRoutePattern> {
                inclusive = false
            }
            launchSingleTop = true
        }
    } else {
        this.navigate(RrDestination.StartTransfer())
    }
}

fun NavController.navigateToTransferStatus(transferId: String, cleanStack: Boolean) {
    if (cleanStack) {
        // getBackStackEntry throws IllegalArgumentException when Home is not on the back stack;
        // Home is then opened first, so the popUpTo Home below has an entry to stop at.
        try {
            this.getBackStackEntry(RrDestination.Home)
        } catch (ex: IllegalArgumentException) {
            this.navigate(RrDestination.Home)
        }
        this.navigate(RrDestination.TransferStatusScreen(transferId)) {
            popUpTo<RrDestination.Home> {
                inclusive = false
            }
            launchSingleTop = true
        }
    } else {
        this.navigate(RrDestination.TransferStatusScreen(transferId))
    }
}

fun NavController.navigateToTransfersList(category: TransferListCategory) {
    this.navigate(RrDestination.TransfersList(category))
}

fun NavController.navigateToAftPaymentMethods(isInPreviewMode: Boolean) {
    this.navigate(RrDestination.AftPaymentMethods(isInPreviewMode))
}
