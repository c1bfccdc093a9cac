/*
 * Builds the SDK's Compose navigation host. It has a launcher destination and two nested graphs,
 * one rooted at the home screen and one at the start of a transfer, and each of those nests its
 * own copy of the AFT payment-methods graph. Every screen receives the shared ReadyRemitState plus
 * callbacks. Each callback either calls the IReadyRemitNavigator directly or launches a suspend
 * action on the main dispatcher with that state, the navigator and, for some screens, a per-screen
 * nav router created once while the graph is built. A parent must provide the three composition
 * locals before any composable reads them.
 */
package com.calvovio.readyremit.sdk.internal

import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.remember
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.navigation

import com.calvovio.readyremit.sdk.core.domain.IAnalyticsProvider
import com.calvovio.readyremit.sdk.core.domain.IFeatureFlagProvider
import com.calvovio.readyremit.sdk.core.domain.INetworkObserver
import com.calvovio.readyremit.sdk.core.domain.navigator.IReadyRemitNavigator
import com.calvovio.readyremit.sdk.core.domain.navigator.RrDestination
import com.calvovio.readyremit.sdk.core.ui.ReadyRemitState
import com.calvovio.readyremit.sdk.core.ui.navigator.ReadyRemitNavigator
import com.calvovio.readyremit.sdk.new_arch.features.home.homeScreen
import com.calvovio.readyremit.sdk.new_arch.features.launch.launchScreen
import com.calvovio.readyremit.sdk.new_arch.features.launch.LauncherNavRouter
import com.calvovio.readyremit.sdk.new_arch.features.recipients.recipientsScreen
import com.calvovio.readyremit.sdk.new_arch.features.recipients.create.CreateRecipientNavRouter
import com.calvovio.readyremit.sdk.new_arch.features.recipients.create.createRecipientScreen
import com.calvovio.readyremit.sdk.new_arch.features.recipients.profile.recipientProfileScreen
import com.calvovio.readyremit.sdk.new_arch.features.senderAccounts.SenderAccountsNavRouter
import com.calvovio.readyremit.sdk.new_arch.features.senderAccounts.senderAccountsScreen
import com.calvovio.readyremit.sdk.new_arch.features.transfer.additionalInformation.transferAdditionalInformationScreen
import com.calvovio.readyremit.sdk.new_arch.features.transfer.bank.BankDetailsNavRouter
import com.calvovio.readyremit.sdk.new_arch.features.transfer.bank.bankDetailsScreen
import com.calvovio.readyremit.sdk.new_arch.features.transfer.cashPickup.chooseLocationScreen
import com.calvovio.readyremit.sdk.new_arch.features.transfer.details.transferDetailsScreen
import com.calvovio.readyremit.sdk.new_arch.features.transfer.mobileWallet.mobileWalletDetailsScreen
import com.calvovio.readyremit.sdk.new_arch.features.transfer.payAnywhereNotice.PanyNavRouter
import com.calvovio.readyremit.sdk.new_arch.features.transfer.payAnywhereNotice.panyScreen
import com.calvovio.readyremit.sdk.new_arch.features.transfer.pushToCard.PushToCardNavRouter
import com.calvovio.readyremit.sdk.new_arch.features.transfer.pushToCard.SenderCardCreationNavRouter
import com.calvovio.readyremit.sdk.new_arch.features.transfer.pushToCard.recipient.recipientCardScreen
import com.calvovio.readyremit.sdk.new_arch.features.transfer.pushToCard.sender.senderCardDetailsScreen
import com.calvovio.readyremit.sdk.new_arch.features.transfer.receipt.transferReceiptScreen
import com.calvovio.readyremit.sdk.new_arch.features.transfer.recipient.ChooseRecipientNavRouter
import com.calvovio.readyremit.sdk.new_arch.features.transfer.recipient.chooseRecipientScreen
import com.calvovio.readyremit.sdk.new_arch.features.transfer.recipient.account.ChooseRecipientAccountNavRouter
import com.calvovio.readyremit.sdk.new_arch.features.transfer.recipient.account.chooseRecipientAccountScreen
import com.calvovio.readyremit.sdk.new_arch.features.transfer.recipient.missingFields.RecipientMissingFieldsNavRouter
import com.calvovio.readyremit.sdk.new_arch.features.transfer.recipient.missingFields.recipientMissingFieldScreen
import com.calvovio.readyremit.sdk.new_arch.features.transfer.review.TransferReviewNavRouter
import com.calvovio.readyremit.sdk.new_arch.features.transfer.review.transferReviewScreen
import com.calvovio.readyremit.sdk.new_arch.features.transfer.start.StartTransferNavRouter
import com.calvovio.readyremit.sdk.new_arch.features.transfer.start.startTransferScreen
import com.calvovio.readyremit.sdk.new_arch.features.transfer.status.transferStatusScreen
import com.calvovio.readyremit.sdk.new_arch.features.transferList.TransferListCategory
import com.calvovio.readyremit.sdk.new_arch.features.transferList.transfersListScreen

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * There is no usable default here. Reading this local where no ancestor provided a value runs this
 * lambda, and error() throws IllegalStateException with this message, so the host must wrap the
 * graph in a provider.
 */
val LocalAnalyticsProvider = compositionLocalOf<IAnalyticsProvider> {
    error("Please inject the IAnalyticsProvider in parent Activity")
}
/**
 * This uses the same fail-fast default. The exception appears on the first read of the local, not
 * when the graph is declared, so a missing provider only surfaces once some composable actually
 * reads it.
 */
val LocalViewModelFactoryProvider =
    compositionLocalOf<ViewModelProvider.Factory> {
        error("Please set the ViewModel factory provider in the activity")
    }

/**
 * Because this is compositionLocalOf and not the static variant, replacing the provided observer
 * recomposes only the composables that read it. The default still throws when nothing was
 * provided.
 */
val LocalNetworkInspector =
    compositionLocalOf<INetworkObserver> {
        error("Please set the INetworkObserver implementation in the parent activity.")
    }

/**
 * Root composable. The caller owns navController and viewModelStoreOwner. rrState and the feature
 * flag factory are passed unchanged into every sub-graph, so all screens share one state object.
 */
@Composable
@Suppress("LongMethod")
fun ReadyRemitNavGraph(
    navController: NavHostController,
    rrState: ReadyRemitState,
    featureFlagFactory: IFeatureFlagProvider.Factory,
    viewModelStoreOwner: ViewModelStoreOwner
) {
    // Keyed on navController, so the navigator survives recomposition but is rebuilt if the caller
    // passes a different controller. Every callback below captures this one instance, including
    // its previousScreen value.
    val navigator =
        remember(navController) { ReadyRemitNavigator(navHostController = navController) }
    // Launcher is the first destination. Every destination fades over a 350 ms tween, entering
    // from alpha 0 and exiting to alpha 0. No pop transitions are passed, so NavHost's defaults
    // reuse these enter and exit lambdas for pops as well.
    NavHost(
        navController = navController,
        startDestination = RrDestination.Launcher,
        enterTransition = { fadeIn(animationSpec = tween(350), initialAlpha = 0.0f) },
        exitTransition = { fadeOut(animationSpec = tween(350), targetAlpha = 0.0f) },
    ) {
        // The launcher router receives the factory itself, while the other graphs get a created
        // provider. It is captured by the launcher callback below and reused by every launch that
        // callback triggers.
        val launcherNavRouter = LauncherNavRouter(featureFlagFactory)
        launchScreen(rrState = rrState) {
            // Each invocation creates a fresh CoroutineScope on the main dispatcher and launches
            // into it. The screen's callback returns immediately, and the suspend launcherAction
            // runs afterwards on the UI thread. The scope is not stored, so nothing in this file
            // cancels it. Every CoroutineScope(Dispatchers.Main).launch below works the same way.
            CoroutineScope(Dispatchers.Main).launch {
                launcherAction(
                    rrState = rrState,
                    navigator = navigator,
                    navRouter = launcherNavRouter
                )
            }
        }

        // featureFlagFactory.create() is called here and again for the transfer graph, so each
        // nested graph holds whatever provider its own call returned. The transfer-flow entry is a
        // lambda pushing RrDestination.StartTransfer(), which is the start destination of the
        // graph registered next.
        homeGraph(
            rrState = rrState,
            viewModelStoreOwner = viewModelStoreOwner,
            featureFlagProvider = featureFlagFactory.create(),
            navigator = navigator,
            onNavigateToTransferFlowGraph = {
                navigator.navigate(RrDestination.StartTransfer())
            }
        )

        // This graph is registered in the same NavHost as homeGraph, so routes in either graph can
        // navigate into the other through the shared navigator. transfersListScreen does this when
        // it opens TransferStatusScreen.
        transferFlowGraph(
            rrState = rrState,
            viewModelStoreOwner = viewModelStoreOwner,
            featureFlagProvider = featureFlagFactory.create(),
            navigator = navigator
        )
    }
}

/**
 * Declares the home sub-graph. The flag provider is read only inside lambdas, so each flag is
 * looked up whenever a screen invokes its lambda, not once when the graph is built.
 */
@Suppress("LongParameterList", "LongMethod")
fun NavGraphBuilder.homeGraph(
    rrState: ReadyRemitState,
    viewModelStoreOwner: ViewModelStoreOwner,
    featureFlagProvider: IFeatureFlagProvider,
    navigator: IReadyRemitNavigator,
    onNavigateToTransferFlowGraph: () -> Unit
) {
    // Navigating to HomeRoutePattern lands on RrDestination.Home. Every destination registered in
    // this block, including the nested AFT graph, lives under this route.
    navigation<RrDestination.HomeRoutePattern>(startDestination = RrDestination.Home) {
        // getBool receives false as its fallback for the holiday flag, while the home-screen flag
        // below passes true. Both list buttons push the same destination type and differ only by
        // TransferListCategory; for example, the pending button pushes TransfersList(category =
        // PENDING). The AFT button pushes AftPaymentMethods(isAFTPreviewMode = true), which is the
        // start destination of the nested AFT graph below.
        homeScreen(
            rrState = rrState,
            viewModelStoreOwner = viewModelStoreOwner,
            onNavigateToTransferFlowGraph = onNavigateToTransferFlowGraph,
            featureHolidayEnabled = { featureFlagProvider.getBool("readyremit-sdk-holiday-banner", false) },
            onNavigateBack = { navigator.back() },
            onNavigateToTransferHistoryList = {
                navigator.navigate(
                    RrDestination.TransfersList(
                        category = TransferListCategory.HISTORY
                    )
                )
            },
            onNavigateToTransferPendingList = {
                navigator.navigate(
                    RrDestination.TransfersList(
                        category = TransferListCategory.PENDING
                    )
                )
            },
            onNavigateToAftScreen = {
                navigator.navigate(RrDestination.AftPaymentMethods(isAFTPreviewMode = true))
            },
            onNavigateToRecipientList = { navigator.navigate(RrDestination.RecipientsList) },
        )

        // Choosing a transfer pushes TransferStatusScreen with its id, a destination registered in
        // transferFlowGraph. The status screen later checks previousScreen to learn whether it was
        // entered from this list.
        transfersListScreen(
            rrState = rrState,
            viewModelStoreOwner = viewModelStoreOwner,
            onNavigateBack = { navigator.back() },
            onNavigateToTransferStatus = { transferId ->
                navigator.navigate(RrDestination.TransferStatusScreen(transferId))
            }
        )

        // Unlike its neighbours, this screen gets no viewModelStoreOwner. Opening a profile puts
        // only recipientBo.recipientId into the route, so the profile destination receives the id,
        // not the object. onNavigateToHome is a plain pop of the back stack.
        recipientsScreen(
            rrState = rrState,
            onNavigateToRecipientView = { recipientBo ->
                navigator.navigate(RrDestination.RecipientProfile(recipientBo.recipientId))
            },
            onNavigateToCreateRecipient = {
                navigator.navigate(RrDestination.CreateRecipientScreen)
            },
            onNavigateToHome = { navigator.back() },
            featureHomeScreenEnabled = { featureFlagProvider.getBool("home-screen-v-2-sdk", true) },
        )

        // Both profile actions take only the state and the navigator, with no router, and each tap
        // launches them in its own main-dispatcher scope.
        recipientProfileScreen(
            rrState = rrState,
            viewModelStoreOwner = viewModelStoreOwner,
            onNavigateToUpdateRecipientProfile = {
                CoroutineScope(Dispatchers.Main).launch {
                    homeGraphAction13(
                        rrState = rrState,
                        navigator = navigator
                    )
                }
            },
            onNavigateToStartTransfer = {
                CoroutineScope(Dispatchers.Main).launch {
                    homeGraphAction14(rrState = rrState, navigator = navigator)
                }
            }
        )

        // This copy of the AFT graph is nested inside the home graph in preview mode. Its start
        // destination becomes AftPaymentMethods(isAFTPreviewMode = true), the same value
        // onNavigateToAftScreen pushes.
        aftFlowGraph(
            rrState = rrState,
            viewModelStoreOwner = viewModelStoreOwner,
            navigator = navigator,
            isInPreviewMode = true
        )
    }
}

/**
 * Called twice: from homeGraph with isInPreviewMode = true and from transferFlowGraph with false.
 * The flag is fixed for each registration and reaches both the start destination's arguments and
 * aftFlowGraphAction4.
 */
@Suppress("LongMethod")
fun NavGraphBuilder.aftFlowGraph(
    rrState: ReadyRemitState,
    viewModelStoreOwner: ViewModelStoreOwner,
    navigator: IReadyRemitNavigator,
    isInPreviewMode: Boolean
) {
    navigation<RrDestination.AFTFlowRoutePattern>(startDestination = RrDestination.AftPaymentMethods(isAFTPreviewMode = isInPreviewMode)) {
        // Each registration of this graph gets its own router, so the preview copy and the
        // non-preview copy hold separate instances. Every tap on that copy's card-details screen
        // shares its instance.
        val senderCardCreationNavRouter = SenderCardCreationNavRouter()
        // Only the forward action is asynchronous and uses the router. Going back pops the stack
        // directly.
        senderCardDetailsScreen(
            rrState = rrState,
            onNavigateNext = {
                CoroutineScope(Dispatchers.Main).launch {
                    aftFlowGraphAction1(
                        rrState = rrState,
                        navigator = navigator,
                        navRouter = senderCardCreationNavRouter
                    )
                }
            },
            onNavigateBack = { navigator.back() },
        )

        // This router is captured only by onNavigateToCreate. The forward action receives
        // isInPreviewMode instead of a router.
        val renderAccountsNavRouter = SenderAccountsNavRouter()
        senderAccountsScreen(
            rrState = rrState,
            viewModelStoreOwner = viewModelStoreOwner,
            onNavigateToCreate = {
                CoroutineScope(Dispatchers.Main).launch {
                    aftFlowGraphAction3(
                        rrState = rrState,
                        navigator = navigator,
                        navRouter = renderAccountsNavRouter
                    )
                }
            },
            onNavigateNext = {
                CoroutineScope(Dispatchers.Main).launch {
                    // This is the only action in this graph that is given isInPreviewMode.
                    aftFlowGraphAction4(
                        rrState = rrState,
                        navigator = navigator,
                        isInPreviewMode = isInPreviewMode
                    )
                }
            },
            onNavigateBack = {
                navigator.back()
            }
        )
    }
}

/**
 * Registers the transfer screens in one nested graph. Each router below is built once per graph
 * construction and captured only by the callbacks of the screen declared right after it.
 */
@Suppress("LongMethod")
fun NavGraphBuilder.transferFlowGraph(
    rrState: ReadyRemitState,
    viewModelStoreOwner: ViewModelStoreOwner,
    featureFlagProvider: IFeatureFlagProvider,
    navigator: IReadyRemitNavigator
) {
    // Entering TransferFlowRoutePattern lands on StartTransfer() with default arguments, the same
    // value the home graph's transfer entry pushes.
    navigation<RrDestination.TransferFlowRoutePattern>(startDestination = RrDestination.StartTransfer()) {
        val startTransferNavRouter = StartTransferNavRouter()
        startTransferScreen(
            rrState = rrState,
            onNavigateToRecipientList = {
                CoroutineScope(Dispatchers.Main).launch {
                    transferFlowGraphAction1(
                        rrState = rrState,
                        navigator = navigator,
                        navRouter = startTransferNavRouter
                    )
                }
            },
            onNavigateToCreateRecipient = {
                CoroutineScope(Dispatchers.Main).launch {
                    transferFlowGraphAction2(
                        rrState = rrState,
                        navigator = navigator
                    )
                }
            }
        )

        // This router goes only to the back action. Moving forward to the next recipient fields
        // uses just the state and the navigator.
        val createRecipientRouter = CreateRecipientNavRouter()
        createRecipientScreen(
            rrState = rrState,
            onNavigateToNextRecipientFields = {
                CoroutineScope(Dispatchers.Main).launch {
                    transferFlowGraphAction3(rrState = rrState, navigator = navigator)
                }
            },
            onNavigateToBack = {
                CoroutineScope(Dispatchers.Main).launch {
                    transferFlowGraphAction4(
                        rrState = rrState,
                        navigator = navigator,
                        navRouter = createRecipientRouter
                    )
                }
            }
        )

        // The router again feeds the back action, not the forward one, so leaving bank details
        // runs transferFlowGraphAction6 instead of a plain pop.
        val bankDetailsRouter = BankDetailsNavRouter()
        bankDetailsScreen(
            rrState = rrState,
            viewModelStoreOwner = viewModelStoreOwner,
            onNavigateNext = {
                CoroutineScope(Dispatchers.Main).launch {
                    transferFlowGraphAction5(rrState = rrState, navigator = navigator)
                }
            },
            onNavigateBack = {
                CoroutineScope(Dispatchers.Main).launch {
                    transferFlowGraphAction6(
                        rrState = rrState,
                        navigator = navigator,
                        navRouter = bankDetailsRouter
                    )
                }
            }
        )

        // The push-to-card router works the other way round: it goes to the forward action, while
        // back runs transferFlowGraphAction8 without a router.
        val pushToCardRouter = PushToCardNavRouter()
        recipientCardScreen(
            rrState = rrState,
            onNavigateNext = {
                CoroutineScope(Dispatchers.Main).launch {
                    transferFlowGraphAction7(
                        rrState = rrState,
                        navigator = navigator,
                        navRouter = pushToCardRouter
                    )
                }
            },
            onNavigateBack = {
                CoroutineScope(Dispatchers.Main).launch {
                    transferFlowGraphAction8(rrState = rrState, navigator = navigator)
                }
            }
        )

        // Both directions are suspend actions without a router, so even back from this screen goes
        // through transferFlowGraphAction10 instead of navigator.back().
        mobileWalletDetailsScreen(
            rrState = rrState,
            viewModelStoreOwner = viewModelStoreOwner,
            onNavigateNext = {
                CoroutineScope(Dispatchers.Main).launch {
                    transferFlowGraphAction9(
                        rrState = rrState,
                        navigator = navigator
                    )
                }
            },
            onNavigateBack = {
                CoroutineScope(Dispatchers.Main).launch {
                    transferFlowGraphAction10(
                        rrState = rrState,
                        navigator = navigator
                    )
                }
            }
        )

        // Forward runs an asynchronous action, while back is a direct, synchronous pop.
        chooseLocationScreen(
            rrState = rrState,
            viewModelStoreOwner = viewModelStoreOwner,
            onNavigateNext = {
                CoroutineScope(Dispatchers.Main).launch {
                    transferFlowGraphAction11(
                        rrState = rrState,
                        navigator = navigator
                    )
                }
            },
            onNavigateBack = { navigator.back() }
        )

        // panyScreen is the one screen here that takes neither rrState nor viewModelStoreOwner.
        // The state reaches transferFlowGraphAction13 only through this closure.
        val panyNavRouter = PanyNavRouter()
        panyScreen(
            onNavigateNext = {
                CoroutineScope(Dispatchers.Main).launch {
                    transferFlowGraphAction13(
                        rrState = rrState,
                        navigator = navigator,
                        navRouter = panyNavRouter
                    )
                }
            },
            onNavigateBack = { navigator.back() }
        )

        // Only adding a recipient goes through the action and the router. Leaving the list is a
        // plain pop.
        val chooseRecipientNavRouter = ChooseRecipientNavRouter()
        chooseRecipientScreen(
            rrState = rrState,
            viewModelStoreOwner = viewModelStoreOwner,
            onNavigateToAddRecipient = {
                CoroutineScope(Dispatchers.Main).launch {
                    transferFlowGraphAction15(
                        rrState = rrState,
                        navigator = navigator,
                        navRouter = chooseRecipientNavRouter
                    )
                }
            },
            onNavigateBack = { navigator.back() }
        )

        // This router is used only by the forward action. Back runs transferFlowGraphAction18 with
        // the state and the navigator alone.
        val chooseRecipientAccountNavRouter = ChooseRecipientAccountNavRouter()
        chooseRecipientAccountScreen(
            rrState = rrState,
            viewModelStoreOwner = viewModelStoreOwner,
            onNavigateNext = {
                CoroutineScope(Dispatchers.Main).launch {
                    transferFlowGraphAction17(
                        rrState = rrState,
                        navigator = navigator,
                        navRouter = chooseRecipientAccountNavRouter
                    )
                }
            },
            onNavigateBack = {
                CoroutineScope(Dispatchers.Main).launch {
                    transferFlowGraphAction18(
                        rrState = rrState,
                        navigator = navigator
                    )
                }
            }
        )

        // Both directions run suspend actions that take only the state and the navigator.
        transferAdditionalInformationScreen(
            rrState = rrState,
            viewModelStoreOwner = viewModelStoreOwner,
            onNavigateNext = {
                CoroutineScope(Dispatchers.Main).launch {
                    transferFlowGraphAction19(rrState = rrState, navigator = navigator)
                }
            },
            onNavigateBack = {
                CoroutineScope(Dispatchers.Main).launch {
                    transferFlowGraphAction20(rrState = rrState, navigator = navigator)
                }
            }
        )

        // The router is used on the forward path. Back is a direct pop.
        val recipientMissingFieldsRouter = RecipientMissingFieldsNavRouter()
        recipientMissingFieldScreen(
            rrState = rrState,
            viewModelStoreOwner = viewModelStoreOwner,
            onNavigateNext = {
                CoroutineScope(Dispatchers.Main).launch {
                    transferFlowGraphAction21(
                        rrState = rrState,
                        navigator = navigator,
                        navRouter = recipientMissingFieldsRouter
                    )
                }
            },
            onNavigateBack = { navigator.back() },
        )

        // shouldNavigateBackToTransfersList is evaluated each time the status screen calls it, not
        // when the graph is built. For example, when the screen was reached from
        // transfersListScreen via TransferStatusScreen(id), previousScreen is a TransfersList and
        // the lambda returns true; otherwise it returns false.
        transferStatusScreen(
            rrState = rrState,
            viewModelStoreOwner = viewModelStoreOwner,
            shouldNavigateBackToTransfersList = { navigator.previousScreen is RrDestination.TransfersList },
            shouldNavigateToAftPaymentMethodsScreen = {
                CoroutineScope(Dispatchers.Main).launch {
                    transferFlowGraphAction24(
                        rrState = rrState,
                        navigator = navigator
                    )
                }
            },
            onNavigateToRetryPAN = {
                CoroutineScope(Dispatchers.Main).launch {
                    transferFlowGraphAction25(
                        rrState = rrState,
                        navigator = navigator
                    )
                }
            },
            onNavigateToTransferReceipt = { transferId: String ->
                CoroutineScope(Dispatchers.Main).launch {
                    // The transferId comes from the status screen and is forwarded unchanged to
                    // the receipt action.
                    transferFlowGraphAction26(
                        rrState = rrState,
                        navigator = navigator,
                        transferId = transferId
                    )
                }
            }
        )

        // The review router is used only on the forward path. Back runs transferFlowGraphAction28
        // without it.
        val reviewNavRouter = TransferReviewNavRouter()
        transferReviewScreen(
            rrState = rrState,
            onNavigateNext = {
                CoroutineScope(Dispatchers.Main).launch {
                    transferFlowGraphAction27(
                        rrState = rrState,
                        navigator = navigator,
                        navRouter = reviewNavRouter
                    )
                }
            },
            onNavigateBack = {
                CoroutineScope(Dispatchers.Main).launch {
                    transferFlowGraphAction28(rrState = rrState, navigator = navigator)
                }
            },
        )

        // Forward runs a suspend action with the state and the navigator. Back is a direct pop.
        transferDetailsScreen(
            rrState = rrState,
            viewModelStoreOwner = viewModelStoreOwner,
            onNavigateNext = {
                CoroutineScope(Dispatchers.Main).launch {
                    transferFlowGraphAction29(rrState = rrState, navigator = navigator)
                }
            },
            onNavigateBack = { navigator.back() }
        )

        // The receipt screen has a single back callback and is given no view model owner.
        transferReceiptScreen(rrState = rrState, onNavigateBack = { navigator.back() })

        // Non-preview copy of the AFT graph, nested under the transfer route. Its start
        // destination is AftPaymentMethods(isAFTPreviewMode = false).
        aftFlowGraph(
            rrState = rrState,
            viewModelStoreOwner = viewModelStoreOwner,
            navigator = navigator,
            isInPreviewMode = false
        )
    }
}
