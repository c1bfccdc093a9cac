/*
 * Renders the transfer review screen from a TransferReviewViewState: a top bar, a header, then a
 * lazy list whose items come from transferReviewItems. Three LaunchedEffect blocks watch slices of
 * the state and run helper calls when those slices change. The MutableState isProgressBarVisible
 * is shared by several parts: it keys the error effect, is passed into the list items, drives the
 * progress bar, is cleared through hideProgressBar, and gates the Visa branding overlay.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.review

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.ui.ComposeColors
import com.calvovio.readyremit.sdk.internal.api.data.GetTransfer
import com.calvovio.readyremit.sdk.internal.api.data.OutputField
import com.calvovio.readyremit.sdk.internal.api.data.Quote
import com.calvovio.readyremit.sdk.internal.api.data.Recipient
import com.calvovio.readyremit.sdk.internal.api.data.RecipientAccount
import com.calvovio.readyremit.sdk.new_arch.ui.RRText
import com.calvovio.readyremit.sdk.new_arch.ui.TopBar
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * Holds every callback and piece of UI state the screen needs, so invoke takes only the scaffold
 * padding; detailBlocks is passed as a Ref, so the list reads whatever list the ref holds at that
 * moment.
 */
internal class TransferReviewViewContent(
    private val state: TransferReviewViewState,
    private val onBack: () -> Unit,
    private val scrollState: LazyListState,
    private val isProgressBarVisible: MutableState<Boolean>,
    private val scaffoldState: ScaffoldState,
    private val onSuccessfulTransfer: (GetTransfer) -> Unit,
    private val detailBlocks: Ref.ObjectRef<List<DetailBlockArgs>>,
    private val handleExpiredQuote: (String) -> Unit,
    private val onPrivacyPolicyClick: () -> Unit,
    private val onTermsAndConditionsClick: () -> Unit,
    private val submitTransfer: (Quote, Recipient, RecipientAccount, List<OutputField>?, String) -> Unit,
    private val scope: CoroutineScope
) {
    /**
     * The operator form lets callers write content(paddingValues) as if this were a composable
     * function.
     */
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        Column(
            modifier = Modifier.padding(paddingValues),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            TopBar(onBack = onBack)

            // Keyed on both the error and the progress bar flag, so this reruns when the bar is
            // shown or hidden even if the error is unchanged; a key change cancels the previous
            // run.
            LaunchedEffect(state.error, isProgressBarVisible.value) {
                showErrorSnackbar(state, scaffoldState)
            }

            // Runs again only when transferDetails changes to a value that is not equal to the
            // previous one.
            LaunchedEffect(state.transferDetails) {
                showTransferSuccess(state, onSuccessfulTransfer)
            }

            // Shares scrollState with the LazyColumn below, so any scroll done here moves that
            // list.
            LaunchedEffect(state.isQuoteOutdated) {
                scrollToTopIfQuoteOutdated(state, scrollState)
            }

            Box(
                modifier = Modifier.background(
                    ComposeColors.foreground(LocalContext.current)
                )
            ) {
                // Weight 700 is bold; the 36.sp line height gives the 28.sp title extra vertical
                // room.
                RRText(
                    text = stringResource(R.string.rrm_review_transfer),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    fontSize = 28.sp,
                    fontWeight = FontWeight(700),
                    lineHeight = 36.sp
                )
            }

            // The items lambda is rebuilt on each recomposition from the current state and the
            // shared progress flag.
            LazyColumn(
                state = scrollState,
                content = transferReviewItems(
                    args = detailBlocks,
                    state = state,
                    handleExpiredQuote = handleExpiredQuote,
                    onPrivacyPolicyClick = onPrivacyPolicyClick,
                    onTermsAndConditionsClick = onTermsAndConditionsClick,
                    submitTransfer = submitTransfer,
                    isProgressBarVisible = isProgressBarVisible
                )
            )
        }

        // isApiComplete is true once isTransferLoading is false; hide hands the shared flag and
        // scope to hideProgressBar rather than clearing the flag inline.
        ProgressBar(
            isApiComplete = !state.isTransferLoading,
            isVisible = isProgressBarVisible.value,
            hide = { hideProgressBar(scope = scope, isProgressBarVisible) }
        )

        // Full-screen Visa sensory branding overlay, shown once the progress bar is gone
        if (state.isVisaSensoryBrandingVisible && !isProgressBarVisible.value) {
            // Fills the whole screen with the foreground colour and centres the embedded view.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        ComposeColors.foreground(LocalContext.current)
                    ),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // AndroidView calls factory once to create the view, then calls update on first
                // layout and on each recomposition that changes the captured state.
                AndroidView(
                    factory = visaViewFactory(LocalContext.current),
                    update = visaViewUpdate(
                        state = state,
                        onSuccessfulTransfer = onSuccessfulTransfer
                    )
                )
            }
        }
    }
}
