/*
 * Renders the start-transfer screen as a Material Scaffold: a top bar wired to the back callback,
 * and a body wrapped in a loader overlay that `state.isFullScreenLoading` switches on. The
 * internal entry composable builds a private holder class from its arguments and invokes it at
 * once. The holder passes every value and callback unchanged to `startTransferBodyContent`,
 * together with the scaffold's inner padding. The holder is not remembered, so it is rebuilt on
 * every composition and keeps no state of its own.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.start

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import com.calvovio.readyremit.sdk.core.ui.ComposeColors
import com.calvovio.readyremit.sdk.internal.api.data.Country
import com.calvovio.readyremit.sdk.kyc.KycStatus
import com.calvovio.readyremit.sdk.new_arch.business.model.QuoteByMethod
import com.calvovio.readyremit.sdk.new_arch.compose.components.LoaderOverlay
import com.calvovio.readyremit.sdk.new_arch.ui.TopBar
import com.calvovio.readyremit.sdk.new_arch.ui.form.IBottomSheetHandler

/**
 * Holds the screen's inputs so the composable `invoke` can read them as fields. Every field is
 * forwarded as is, so a new body parameter must be added here, in the entry function's signature
 * and in its constructor call.
 */
private class StartTransferScaffoldContent(
    private val ctx: Context,
    private val onClickBack: () -> Unit,
    private val state: StartTransferViewState,
    private val hasAcceptedAllPolicies: Boolean,
    private val bottomSheetHandler: IBottomSheetHandler,
    private val onCountrySelected: (Country) -> Unit,
    private val onUserFillSend: (String) -> Unit,
    private val onUserFillReceive: (String) -> Unit,
    private val prefilledTransfer: Boolean,
    private val onSelectQuote: (QuoteByMethod) -> Unit,
    private val kycStatus: KycStatus,
    private val onContinue: () -> Unit,
    private val senderId: String
) {
    @Composable
    operator fun invoke() {
        // Resolved from the context on each composition and used only as the scaffold's background
        // colour.
        val background = ComposeColors.background(ctx)

        Scaffold(
            topBar = {
                startTransferTopBar(onClickBack)
            },
            backgroundColor = background,
            content = { innerPadding: PaddingValues ->
                // Full-screen loader wraps the whole transfer body
                LoaderOverlay(
                    isLoading = state.isFullScreenLoading,
                    content = {
                        startTransferBodyContent(
                            hasAcceptedAllPolicies = hasAcceptedAllPolicies,
                            innerPadding = innerPadding,
                            bottomSheetHandler = bottomSheetHandler,
                            state = state,
                            onCountrySelected = onCountrySelected,
                            onUserFillSend = onUserFillSend,
                            onUserFillReceive = onUserFillReceive,
                            prefilledTransfer = prefilledTransfer,
                            onSelectQuote = onSelectQuote,
                            kycStatus = kycStatus,
                            onContinue = onContinue,
                            senderId = senderId,
                            ctx = ctx
                        )
                    }
                )
            }
        )
    }
}

/**
 * The page beneath the start-transfer sheet: top bar and the transfer body under a full-screen
 * loader.
 */
@Composable
internal fun StartTransferViewModalContent(
    ctx: Context,
    onClickBack: () -> Unit,
    state: StartTransferViewState,
    hasAcceptedAllPolicies: Boolean,
    bottomSheetHandler: IBottomSheetHandler,
    onCountrySelected: (Country) -> Unit,
    onUserFillSend: (String) -> Unit,
    onUserFillReceive: (String) -> Unit,
    prefilledTransfer: Boolean,
    onSelectQuote: (QuoteByMethod) -> Unit,
    kycStatus: KycStatus,
    onContinue: () -> Unit,
    senderId: String
) {
    // The trailing `()` calls the holder's `invoke` operator; without it the holder would be
    // created and nothing would be drawn.
    StartTransferScaffoldContent(
        ctx,
        onClickBack,
        state,
        hasAcceptedAllPolicies,
        bottomSheetHandler,
        onCountrySelected,
        onUserFillSend,
        onUserFillReceive,
        prefilledTransfer,
        onSelectQuote,
        kycStatus,
        onContinue,
        senderId
    )()
}

/**
 * Keeps the top bar slot tied to the back callback alone; the bar needs nothing else from the
 * screen state.
 */
@Composable
private fun startTransferTopBar(onClickBack: () -> Unit) {
    TopBar(onBack = onClickBack)
}
