package com.calvovio.readyremit.sdk.new_arch.features.transfer.review

import android.content.Context
import android.os.Handler
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.internal.api.data.GetTransfer
import com.calvovio.readyremit.sdk.internal.api.data.OutputField
import com.calvovio.readyremit.sdk.internal.api.data.Quote
import com.calvovio.readyremit.sdk.internal.api.data.Recipient
import com.calvovio.readyremit.sdk.internal.api.data.RecipientAccount
import com.calvovio.readyremit.sdk.new_arch.ui.ReadyRemitButton
import com.visa.SensoryBrandingView
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The review list: the expired-quote alert when the quote is outdated, the detail blocks, the
 * disclaimer and the submit button. The button submits only with a quote and recipient on a
 * current quote; otherwise it asks for a new quote.
 */
internal fun transferReviewItems(
    args: Ref.ObjectRef<List<DetailBlockArgs>>,
    state: TransferReviewViewState,
    handleExpiredQuote: (String) -> Unit,
    onPrivacyPolicyClick: () -> Unit,
    onTermsAndConditionsClick: () -> Unit,
    submitTransfer: (Quote, Recipient, RecipientAccount, List<OutputField>?, String) -> Unit,
    isProgressBarVisible: MutableState<Boolean>,
): LazyListScope.() -> Unit = {
    if (state.isQuoteOutdated) {
        item { ExpiredQuoteAlert(onClick = handleExpiredQuote) }
    }
    items(args.element) { block ->
        DetailBlock(block.title, block.fields, block.total, block.isOutDated)
    }
    item {
        Disclaimer(
            onPrivacyPolicyClick = onPrivacyPolicyClick,
            onTermsAndConditionsClick = onTermsAndConditionsClick,
        )
    }
    item {
        ReadyRemitButton(
            modifier = Modifier.padding(16.dp),
            text = stringResource(R.string.rrm_continue),
        ) {
            val quote = state.quote
            val recipient = state.recipient
            if (quote != null && recipient != null && !state.isQuoteOutdated) {
                isProgressBarVisible.value = true
                // A cash pickup has no recipient account; the request leaves its id out.
                val recipientAccount = state.recipientAccount ?: RecipientAccount()
                submitTransfer(quote, recipient, recipientAccount, state.additionalFields, state.quoteBy.orEmpty())
            } else {
                handleExpiredQuote(TransferReviewFragmentAdapter.QUOTE_ACTIONS.REFRESH)
            }
        }
    }
}

internal fun hideProgressBar(scope: CoroutineScope, isProgressBarVisible: MutableState<Boolean>) {
    scope.launch { isProgressBarVisible.value = false }
}

internal fun visaViewFactory(context: Context): (Context) -> SensoryBrandingView = { SensoryBrandingView(context) }

/**
 * Plays the branding once; when it completes the state is marked complete and the transfer is
 * handed on, so the success handler moves on to the status screen.
 */
internal class BrandingDelayedAction(
    private val sensoryBrandingView: SensoryBrandingView,
    private val state: TransferReviewViewState,
    private val uiHandler: Handler,
    private val onSuccessfulTransfer: (GetTransfer) -> Unit,
) : Runnable {
    override fun run() {
        sensoryBrandingView.animate {
            uiHandler.post {
                if (!state.isVisaSensoryBrandingComplete) {
                    state.isVisaSensoryBrandingComplete = true
                    state.transferDetails?.let(onSuccessfulTransfer)
                }
            }
        }
    }
}

internal fun previewTransferReviewViewVisaOnSuccess(transfer: GetTransfer) {
}
