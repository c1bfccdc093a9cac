/*
 * Builds the SDK home screen: a fragment hosts a Compose tree with a header, a start-transfer
 * block, a combined holiday-alert, recipients and transfer-menu item, and a disclaimer, plus a
 * bottom sheet for accepting policies. HomeView wires two view models. The fragment-scoped
 * HomeViewModel supplies transfer counts, menu items and holiday alert state. The activity-scoped
 * ReadyRemitViewModel holds policy acceptance, corridors and the transfer list that other screens
 * share. State flows down through HomeViewAdapter, HomeLayout and HomeLayoutContent as plain
 * values and callbacks, and navigation happens in the fragment's lambdas. Until policies are
 * accepted, tapping the start-transfer button or the recipients row reopens the policies sheet
 * instead of navigating.
 */
package com.calvovio.readyremit.sdk.new_arch.features.home

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BottomSheetScaffold
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.ui.ComposeColors
import com.calvovio.readyremit.sdk.core.ui.RrComposePreviewSetter
import com.calvovio.readyremit.sdk.internal.ReadyRemitViewModel
import com.calvovio.readyremit.sdk.internal.api.data.Corridor
import com.calvovio.readyremit.sdk.internal.view.PDFViewer
import com.calvovio.readyremit.sdk.new_arch.features.transferList.TransferListCategory
import com.calvovio.readyremit.sdk.new_arch.ui.RRButton
import com.calvovio.readyremit.sdk.new_arch.ui.RRText
import com.calvovio.readyremit.sdk.new_arch.ui.TopBar
import com.calvovio.readyremit.sdk.new_arch.ui.clickableWithoutRipple
import com.calvovio.readyremit.sdk.ui.base.ComposeToFragmentAdapter
import com.calvovio.readyremit.sdk.utils.MixpanelManager
import com.launchdarkly.sdk.android.LDClient
import java.time.LocalDate
import java.time.Month
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Fragment host whose onCreateView returns a ComposeView. Both onCreateView and onResume call
 * initialize, so the transfer history is requested when the view is created and again on every
 * resume.
 */
internal open class HomeView : ComposeToFragmentAdapter() {
    /**
     * Activity-scoped, so policy acceptance, corridors and the transfer list outlive navigation
     * between fragments of the same activity.
     */
    private val sharedViewModel: ReadyRemitViewModel by activityViewModels()
    /**
     * Scoped to this fragment; its state feeds both the menu builder below and the composables.
     */
    private val vm: HomeViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Captured once, so the start-transfer and recipients lambdas reuse the same controller.
        val navController = findNavController()
        return ComposeView(requireContext()).apply {
            // Runs before setContent, so the history request starts as soon as the view is built.
            initialize()
            setContent {
                // collectAsStateWithLifecycle stops collecting while the lifecycle is below
                // STARTED and recomposes when a new value arrives.
                val hasAcceptedAllPolicies by sharedViewModel.hasAcceptedPolicies.collectAsStateWithLifecycle()
                val possibleCorridors by sharedViewModel.possibleCorridors.collectAsStateWithLifecycle()
                val homeUiState by vm.state.collectAsStateWithLifecycle()

                // Propagate accepted policies to the shared view model
                LaunchedEffect(homeUiState.policiesAccepted) {
                    // Only true is pushed, so a false value here never clears acceptance in the
                    // shared view model.
                    if(homeUiState.policiesAccepted) {
                        sharedViewModel.setIfHasAcceptedAllPolicies(true)
                    }
                }

                // The holiday alert shows only when both the view model flag and the remote
                // feature flag are true. The feature flag falls back to false when it has no
                // value, and it is read again on each recomposition.
                HomeViewAdapter(
                    vm = vm,
                    modifier = Modifier,
                    onClickStartTransfer = {navController.navigate(R.id.action_home_to_startTransferFragmentAdapter)},
                    onClickRecipientList = {navController.navigate(R.id.action_home_to_recipients)},
                    onBack = {
                            if(!findNavController().popBackStack()) {
                                // popBackStack returns false when there is no entry to pop, which
                                // means Home is the root. In that case the shared data is reset
                                // and the hosting activity is closed.
                                sharedViewModel.resetData()
                                activity?.finish()
                            }
                    },
                    hasAcceptedAllPolicies = hasAcceptedAllPolicies,
                    onAcceptAllPolicies = vm::acceptAllPolicies,
                    onPolicyLinkClick = ::onLinkOpen,
                    possibleCorridors = possibleCorridors,
                    showHolidayAlert = homeUiState.showHolidayAlert && LDClient.get()
                        .boolVariation("readyremit-sdk-holiday-banner", false),
                    hideHolidayAlert = vm::hideHolidayAlert
                )
            }
        }
    }

    private fun onLinkOpen(pageTitle: String, link: String) {
        // The policy document opens in a PDFViewer dialog owned by childFragmentManager under the
        // tag PDF, so the dialog is tied to this fragment.
        val viewer = PDFViewer.newInstance(pageTitle, link)
        viewer.show(childFragmentManager, "PDF")
    }

    fun goToSettings() {
        findNavController().navigate(HomeViewDirections.actionHomeToSettingsFragmentAdapter())
    }

    private fun goToTransferList(listCategory: TransferListCategory) {
        // The category argument tells the list screen whether to show pending transfers or the
        // history.
        findNavController().navigate(HomeViewDirections.actionHomeToTransferListFragmentAdapter(listCategory))
    }

    private fun initialize() {
        // The callback runs after the history load, and vm.state is read only then. Building the
        // menu any earlier would use the counts from before the load.
        vm.getTransferHistory {
            // Copies the freshly loaded list into the shared view model so other screens read the
            // same list.
            sharedViewModel.setTransferList(vm.state.value.transferList)
            vm.updateHomeMenu(getHomeMenuItems())
        }
    }

    private fun getHomeMenuItems(): ArrayList<HomeViewMenuItem> {
        // Example: pendingTransfersCount 3 and transferHistoryCount 12 give two rows showing 3 and
        // 12, while a pending count of 0 gives only the history row with 12. Each row's action
        // first logs an event through MixpanelManager and then navigates with its category.
        return if(vm.state.value.pendingTransfersCount > 0) {
            arrayListOf(
                HomeViewMenuItem(
                    title = requireContext().resources.getString(R.string.rrm_pending_transfers),
                    info = vm.state.value.pendingTransfersCount.toString(),
                    action = {
                        MixpanelManager.trackEvent("PENDING_TRANSFERS_LIST_TAPPED")
                        goToTransferList(TransferListCategory.PENDING)
                    }
                ),
                HomeViewMenuItem(
                    title = requireContext().resources.getString(R.string.rrm_transfer_history),
                    info = vm.state.value.transferHistoryCount.toString(),
                    action = {
                        MixpanelManager.trackEvent("TRANSFER_HISTORY_LIST_TAPPED")
                        goToTransferList(TransferListCategory.HISTORY)
                    }
                )
            )
        } else {
            arrayListOf(
                HomeViewMenuItem(
                    title = requireContext().resources.getString(R.string.rrm_transfer_history),
                    info = vm.state.value.transferHistoryCount.toString(),
                    action = {
                        MixpanelManager.trackEvent("TRANSFER_HISTORY_LIST_TAPPED")
                        goToTransferList(TransferListCategory.HISTORY)
                    }
                )
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the history, the shared list and the menu each time the fragment resumes, in
        // addition to the call made in onCreateView.
        initialize()
    }
}

/**
 * Collects vm.state here and passes a plain HomeViewState to HomeLayout, so HomeLayout and its
 * preview can run without a view model.
 */
@Composable
internal fun HomeViewAdapter(
    vm: HomeViewModel,
    modifier: Modifier = Modifier,
    onClickStartTransfer: () -> Unit,
    onClickRecipientList: () -> Unit,
    onBack: () -> Unit,
    hasAcceptedAllPolicies: Boolean,
    onAcceptAllPolicies: () -> Unit,
    onPolicyLinkClick: (String, String) -> Unit,
    possibleCorridors: List<Corridor>,
    showHolidayAlert: Boolean,
    hideHolidayAlert: () -> Unit
) {
    val uiState by vm.state.collectAsStateWithLifecycle()

    HomeLayout(
        modifier,
        uiState,
        onClickStartTransfer,
        onClickRecipientList,
        onBack,
        hasAcceptedAllPolicies,
        onAcceptAllPolicies,
        onPolicyLinkClick,
        possibleCorridors,
        showHolidayAlert,
        hideHolidayAlert
    )
}

/**
 * Owns the bottom sheet scaffold. The sheet holds the policies sheet only while policies are
 * unaccepted, and with a peek height of 0 a collapsed sheet is fully hidden. The holiday dates
 * default to a window from yesterday to eight days ahead and are passed unchanged to the content.
 */
@Composable
fun HomeLayout(
    modifier: Modifier = Modifier,
    state: HomeViewState,
    onClickStartTransfer: () -> Unit,
    onClickRecipientList: () -> Unit,
    onBack: () -> Unit,
    hasAcceptedAllPolicies: Boolean,
    onAcceptAllPolicies: () -> Unit,
    onPolicyLinkClick: (String, String) -> Unit,
    possibleCorridors: List<Corridor>?,
    showHolidayAlert: Boolean,
    hideHolidayAlert: () -> Unit,
    holidayStartDate: LocalDate = LocalDate.now().minusDays(1),
    holidayEndDate: LocalDate = LocalDate.now().plusDays(8)
) {
    // A scope tied to this composition, used to run the suspending expand and collapse calls from
    // click handlers.
    val cs = rememberCoroutineScope()
    val bottomSheetScaffoldState = rememberBottomSheetScaffoldState()

    BackHandler(enabled = false) {
        if (bottomSheetScaffoldState.bottomSheetState.isExpanded) {
            cs.launch {
                bottomSheetScaffoldState.bottomSheetState.collapse()
            }
        }
    }

    // Reruns whenever acceptance changes. While policies are unaccepted it waits 400 ms and then
    // expands the sheet. If acceptance becomes true before the delay ends, the effect is cancelled
    // and the sheet stays closed.
    LaunchedEffect(key1 = hasAcceptedAllPolicies) {
        if (!hasAcceptedAllPolicies) {
            delay(400)
            bottomSheetScaffoldState.bottomSheetState.expand()
        }
    }

    BottomSheetScaffold(
        sheetContent = {
            if (!hasAcceptedAllPolicies) {
                SdkPoliciesSheet(
                    Modifier,
                    onLinkClicked = onPolicyLinkClick,
                    onContinueClicked = {
                        cs.launch {
                            // Collapse runs in a coroutine, so onAcceptAllPolicies is called at
                            // once without waiting for the animation to finish.
                            bottomSheetScaffoldState.bottomSheetState.collapse()
                        }
                        onAcceptAllPolicies()
                    }
                )
            }
        },
        modifier = modifier,
        scaffoldState = bottomSheetScaffoldState,
        sheetBackgroundColor = Color.Transparent,
        sheetPeekHeight = 0.dp,
        backgroundColor = ComposeColors.background(LocalContext.current),
        content = { paddingValues ->
            HomeLayoutContent(
                Modifier
                    .background(ComposeColors.background(LocalContext.current))
                    .padding(paddingValues).fillMaxSize(),
                state = state,
                onBack = onBack,
                onClickStartTransfer = onClickStartTransfer,
                onClickRecipientList = onClickRecipientList,
                hasAcceptedAllPolicies = hasAcceptedAllPolicies,
                onNotAcceptedPoliciesGestureDetected = {
                    cs.launch {
                        // Expands the sheet again whenever a gesture that needs acceptance is
                        // detected in the content.
                        bottomSheetScaffoldState.bottomSheetState.expand()
                    }
                },
                possibleCorridors = possibleCorridors,
                showHolidayAlert = showHolidayAlert,
                hideHolidayAlert = hideHolidayAlert,
                holidayStartDate = holidayStartDate,
                holidayEndDate = holidayEndDate
            )
        }
    )
}

/**
 * Lays out a lazy list of a top bar, the transfer block, the combined home item and the
 * disclaimer, using a custom arrangement that keeps the disclaimer at the bottom. Policy gating
 * happens here: while policies are unaccepted, both click paths call
 * onNotAcceptedPoliciesGestureDetected instead of navigating.
 */
@Composable
private fun HomeLayoutContent(
    modifier: Modifier = Modifier,
    state: HomeViewState,
    onBack: () -> Unit,
    onClickStartTransfer: () -> Unit,
    onClickRecipientList: () -> Unit,
    hasAcceptedAllPolicies: Boolean,
    onNotAcceptedPoliciesGestureDetected: () -> Unit,
    possibleCorridors: List<Corridor>?,
    showHolidayAlert: Boolean,
    hideHolidayAlert: () -> Unit,
    holidayStartDate: LocalDate = LocalDate.now(),
    holidayEndDate: LocalDate = LocalDate.now().plusDays(7)
) {
    /** Stacks items from the top, except the last one, which is placed at the bottom. */
    val lazyColumnArrangement =
        remember {
            object : Arrangement.Vertical {
                override fun Density.arrange(
                    totalSize: Int,
                    sizes: IntArray,
                    outPositions: IntArray
                ) {
                    var currentOffset = 0
                    // Example: a totalSize of 1000 and sizes 56, 200, 300 and 150 give positions
                    // 0, 56, 256 and 850. The first three stack from the top, and the last item's
                    // bottom edge meets the container's bottom.
                    sizes.forEachIndexed { index, size ->
                        if (index == sizes.lastIndex) {
                            // currentOffset is not advanced here, because the last item's position
                            // depends only on totalSize and its own size.
                            outPositions[index] = totalSize - size
                        } else {
                            outPositions[index] = currentOffset
                            currentOffset += size
                        }
                    }
                }
            }
        }

    // The holiday alert, the recipients row and the transfers menu, as one lazy item.
    val homeLayoutItem = HomeLayoutItem(
        state = state,
        showHolidayAlert = showHolidayAlert,
        possibleCorridors = possibleCorridors,
        holidayStartDate = holidayStartDate,
        holidayEndDate = holidayEndDate,
        hasAcceptedAllPolicies = hasAcceptedAllPolicies,
        hideHolidayAlert = hideHolidayAlert,
        onClickRecipientList = {
            when (hasAcceptedAllPolicies) {
                true -> {
                    // After acceptance, the recipient list opens only when possibleCorridors is
                    // non-null and non-empty. Otherwise the tap does nothing.
                    if (!possibleCorridors.isNullOrEmpty())
                        onClickRecipientList()
                }

                // Before acceptance, a tap opens the policies sheet whatever the corridors are.
                false -> {
                    onNotAcceptedPoliciesGestureDetected()
                }
            }
        },
        onNotAcceptedPoliciesGestureDetected = onNotAcceptedPoliciesGestureDetected
    )

    LazyColumn(
        modifier = modifier,
        verticalArrangement = lazyColumnArrangement,
        content = {
            item {
                TopBar(
                    title = "World Wide Money Transfer",
                    showBack = false,
                    onBack = { onBack() }
                )
            }
            item {
                TransferBlock {
                    // Same gating as the recipients row: without acceptance, the policies sheet
                    // opens instead of the start-transfer navigation.
                    when (hasAcceptedAllPolicies) {
                        true -> onClickStartTransfer()
                        false -> {
                            onNotAcceptedPoliciesGestureDetected()
                        }
                    }
                }
            }
            homeLayoutItem()
            item {
                Disclaimer()
            }
        }
    )
}

/**
 * Renders each item with a divider after it, except the last, inside a column with 16 dp vertical
 * padding. items.last() is evaluated only inside the loop, so an empty list renders an empty
 * column without throwing.
 */
@Composable
internal fun HomeMenu(modifier: Modifier = Modifier, items: ArrayList<HomeViewMenuItem>){
    Column(modifier = modifier.padding(vertical = 16.dp)) {
        for(menuItem in items){
            RenderHomeMenuItem(menuItem)

            if(menuItem!=items.last())
                HorizontalDivider(
                    Modifier.padding(horizontal = 16.dp),
                    color = ComposeColors.divider(LocalContext.current)
                )
        }
    }
}

/**
 * One tappable row with the title at the start, the info text pushed right by weight(1f) to fill
 * the gap, and then a chevron. The whole box runs the item's action on tap, without a ripple.
 */
@Composable
fun RenderHomeMenuItem(homeViewMenuItem: HomeViewMenuItem) {
    Box(
        modifier = Modifier
            .background(ComposeColors.foreground(LocalContext.current))
            .fillMaxWidth()
            .clickableWithoutRipple {
                homeViewMenuItem.action()
            }
    ) {
        Row(
            modifier = Modifier.padding(24.dp)
        ) {
            RRText(text = homeViewMenuItem.title)

            RRText(
                modifier = Modifier
                    .padding(end = 16.dp)
                    .weight(1f),
                text = homeViewMenuItem.info,
                color = ComposeColors.textSecondary(LocalContext.current),
                textAlign = TextAlign.End
            )

            Icon(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_chevron_right),
                contentDescription = null,
                tint = ComposeColors.primary(LocalContext.current),
            )
        }
    }
}

/**
 * Shows a title, a subtitle and a full-width button. The Go_To_Transfer test tag lets UI tests
 * find the button, and its click goes straight to the caller, which does the gating.
 */
@Composable
fun TransferBlock(onClickStartTransfer: () -> Unit) {
    Column(
        modifier = Modifier.padding(16.dp)
    ) {

        RRText(
            text = stringResource(R.string.rrm_send_money_internationally),
            fontSize = 28.sp,
            lineHeight = 36.sp,
            fontWeight = FontWeight(700),
            modifier = Modifier.padding(bottom = 16.dp),
        )

        RRText(
            text = stringResource(R.string.rrm_home_screen_sub_title_description),
            modifier = Modifier.padding(bottom = 16.dp),
            isSecondary = true,
        )

        RRButton(
            modifier = Modifier
                .fillMaxWidth()
                .testTag("Go_To_Transfer"),
            onClick = {
                onClickStartTransfer()
            },
            content = {
                Text(stringResource(R.string.rrm_home_screen_start_transaction_title))
            }
        )
    }
}

/**
 * A full-width tappable row with a round icon badge, a title and a trailing chevron. The outer row
 * carries the click and the Go_To_Recipients test tag, while the inner row only adds padding.
 */
@Composable
internal fun RecipientList(onClickRecipientList: () -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 10.dp)
            .background(ComposeColors.foreground(LocalContext.current))
            .clickableWithoutRipple {
                onClickRecipientList()
            }.testTag("Go_To_Recipients")
    ) {
        Row(verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 32.dp)
                .fillMaxWidth()){

        // RoundedCornerShape(100) rounds each corner by 100 percent, which gives a circular
        // background behind the icon.
        Box (
            modifier = Modifier
                .background(ComposeColors.primaryLight(LocalContext.current), RoundedCornerShape(100))
                .padding(8.dp)
        ) {
            Icon(imageVector = ImageVector.vectorResource(id = R.drawable.recipients),
                 contentDescription = "Recipient List",
                 tint = ComposeColors.icon(LocalContext.current))
        }

        RRText(
            modifier = Modifier.padding(start = 16.dp),
            text = stringResource(R.string.rrm_recipients_list_title),
            fontSize = 16.sp,
            fontWeight = FontWeight(700)
        )

        // Fills the remaining width and aligns its content to the end, which pushes the chevron to
        // the right edge.
        Row(horizontalArrangement = Arrangement.End,
            modifier = Modifier.fillMaxWidth()) {

            Icon(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_chevron_right),
                contentDescription = "Recipient List",
                tint = ComposeColors.primary(LocalContext.current)
            )
        }
        }
    }
}

/**
 * Two small secondary texts at the foot of the list. The extra 24 dp of top padding separates them
 * from the item above.
 */
@Composable
internal fun Disclaimer() {
    Column(
        modifier = Modifier
            .padding(16.dp)
            .padding(top = 24.dp),
        verticalArrangement = Arrangement.Bottom
    ) {
        RRText(
            text = stringResource(R.string.rrm_fraud_warning_keep_money_safe),
            isSecondary = true,
            fontSize = 12.sp,
            lineHeight = 18.sp,
            modifier = Modifier.padding(vertical = 8.dp, horizontal = 0.dp)
        )
        RRText(
            text = stringResource(R.string.rrm_bank_transmitter),
            isSecondary = true,
            fontSize = 12.sp,
            lineHeight = 18.sp
        )
    }
}

@Preview
@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun PreviewHomeLayout() {
    // Switches the SDK into preview mode before anything is composed.
    RrComposePreviewSetter.setInPreviewMode(true)
    // Uses a fixed holiday window around one fixed day, so the rendered alert does not change from
    // day to day. Policies are already accepted, so the sheet stays closed.
    HomeLayout(
        modifier = Modifier,
        state = HomeViewState(),
        possibleCorridors = Corridor.mockCorridors(),
        showHolidayAlert = true,
        hideHolidayAlert = {},
        holidayStartDate = LocalDate.of(2023, Month.DECEMBER, 28).minusDays(1),
        holidayEndDate = LocalDate.of(2023, Month.DECEMBER, 28).plusDays(8),
        onClickStartTransfer = {},
        onClickRecipientList = {},
        onBack = {},
        hasAcceptedAllPolicies = true,
        onAcceptAllPolicies = {},
        onPolicyLinkClick = { _, _ ->

        }
    )
}
