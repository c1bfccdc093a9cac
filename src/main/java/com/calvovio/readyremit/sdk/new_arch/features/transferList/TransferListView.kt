/*
 * Renders a screen that lists money transfers and lets the user open one or filter the list by
 * text. TransferListViewAdapter collects the view model's state and passes it to the private
 * TransferListView, together with a search callback wired to the view model; the view draws only
 * from that state. Typed search text goes up through onSearch to setSearchString, and each new
 * state the view model emits comes back down to redraw the screen. The content area shows, in this
 * order of priority, a loading indicator, an empty message, or the list, which is either flat or
 * split into month blocks.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transferList

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberScaffoldState
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.ui.ComposeColors
import com.calvovio.readyremit.sdk.core.ui.RrComposePreviewSetter
import com.calvovio.readyremit.sdk.new_arch.ui.ErrorMessageSnackBar
import com.calvovio.readyremit.sdk.new_arch.ui.Loading
import com.calvovio.readyremit.sdk.new_arch.ui.RRSearch
import com.calvovio.readyremit.sdk.new_arch.ui.RRText
import com.calvovio.readyremit.sdk.new_arch.ui.TopBar
import com.calvovio.readyremit.sdk.new_arch.ui.menuItems.TransferDateBlock
import com.calvovio.readyremit.sdk.new_arch.ui.menuItems.TransferMenuItem

/**
 * Bridges the view model to the stateless view, which lets the preview below render the view with
 * no view model at all.
 */
@Composable
internal fun TransferListViewAdapter(
    onBack: () -> Unit,
    onViewTransfer: (String) -> Unit,
    vm: TransferListViewModel
) {
    // collectAsState recomposes this function whenever the view model emits a new state, and the
    // delegate exposes the latest value.
    val state by vm.state.collectAsState()
    TransferListView(
        onBack = onBack,
        onViewTransfer = onViewTransfer,
        onSearch = { vm.setSearchString(it) },
        state = state
    )
}

/**
 * Draws the whole screen from state alone; its only outputs are the three callbacks.
 */
@Composable
private fun TransferListView(
    onBack: () -> Unit,
    onViewTransfer: (String) -> Unit,
    onSearch: (String) -> Unit,
    state: TransferListViewState
) {
    val scaffoldState = rememberScaffoldState()
    val snackbarHostState = remember { SnackbarHostState() }
    // The scaffold uses this background color, while the header, search and content column below
    // use the foreground color.
    val backgroundColor = ComposeColors.background(LocalContext.current)

    Scaffold(
        scaffoldState = scaffoldState,
        snackbarHost = { ErrorMessageSnackBar(snackbarHostState) },
        backgroundColor = backgroundColor
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxSize()
        ) {
            // Back presses are forwarded to the caller's onBack; this screen does no navigation of
            // its own.
            TopBar(onBack = { onBack() })

            Column(
                modifier = Modifier
                    .background(ComposeColors.foreground(LocalContext.current))
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                // Header
                Row(modifier = Modifier.padding(16.dp)) {
                    // For a category that transferListHeader does not recognise, this row stays
                    // blank but keeps its 16dp padding.
                    RRText(
                        text = transferListHeader(state.selectedCategory),
                        fontSize = 28.sp,
                        fontWeight = FontWeight(700)
                    )
                }

                // Search Bar
                if (state.withSearch) {
                    // The search row exists only when withSearch is true. Its text is read back
                    // from state.searchString, so the view model holds the query.
                    Row(modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                    ) {
                        RRSearch(
                            query = state.searchString,
                            onQueryChange = onSearch,
                            modifier = Modifier.fillMaxWidth()
                        )
                    }
                }

                // Content
                when {
                    // isLoading is checked first, so the loading indicator replaces the list even
                    // when transfers are already present.
                    state.isLoading -> {
                        Column(
                            modifier = Modifier.fillMaxSize(),
                            horizontalAlignment = Alignment.CenterHorizontally,
                            verticalArrangement = Arrangement.Center
                        ) {
                            Loading()
                        }
                    }
                    // Emptiness is judged on filteredTransfers in both display modes, even when
                    // groupByMonth means groupedTransfers is what gets rendered.
                    state.filteredTransfers.isEmpty() -> {
                        Column(
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(horizontal = 16.dp)
                        ) {
                            RRText(
                                text = stringResource(R.string.rrm_no_results_found),
                                modifier = Modifier.padding(top = 24.dp)
                            )
                        }
                    }
                    else -> {
                        LazyColumn {
                            // Each entry of groupedTransfers becomes one date item plus one item
                            // per transfer. For example, two months with 3 and 1 transfers give 6
                            // rows.
                            if (state.groupByMonth) {
                                // One date block per month, followed by that month's transfers.
                                state.groupedTransfers.forEach { (month, transfers) ->
                                    item { TransferDateBlock(date = month) }
                                    items(transfers) { transfer ->
                                        TransferMenuItem(transfer = transfer, onClick = { onViewTransfer(transfer.transferId) })
                                    }
                                }
                            } else {
                                // No keys are given to these items, so rows are tracked by
                                // position when the filtered list changes.
                                items(state.filteredTransfers) { transfer ->
                                    TransferMenuItem(transfer = transfer, onClick = { onViewTransfer(transfer.transferId) })
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Picks the localized title by comparing the category's name with the strings HISTORY and PENDING;
 * any other name gives an empty string.
 */
@Composable
fun transferListHeader(transferListCategory: TransferListCategory): String {
    return when (transferListCategory.name) {
        "HISTORY" -> stringResource(R.string.rrm_transfer_history)
        "PENDING" -> stringResource(R.string.rrm_pending_transfers)
        else -> ""
    }
}

@Preview
@Composable
fun PreviewTransferListView() {
    // Switches preview mode on before the view composes; nothing here switches it back off.
    RrComposePreviewSetter.setInPreviewMode(true)
    // Uses a default TransferListViewState and no-op callbacks, so the preview shows whichever
    // content branch that default state selects.
    TransferListView(
        onBack = {},
        onViewTransfer = {},
        onSearch = {},
        state = TransferListViewState()
    )
}
