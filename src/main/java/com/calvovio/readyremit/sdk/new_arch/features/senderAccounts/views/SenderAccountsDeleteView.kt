/*
 * Asks the user to confirm removing a sender card, and sends analytics events for each choice.
 * When the dialog is composed it logs one "viewed" event. The confirm button logs "yes" and passes
 * the account to onDelete. The cancel button and a system dismiss (back press or a tap outside)
 * both log "no" and call onDismissRequest. The message names the card by its brand and number, or
 * by an empty string when that value is null.
 */
package com.calvovio.readyremit.sdk.new_arch.features.senderAccounts.views

import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp

import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.domain.model.SenderAccountBo
import com.calvovio.readyremit.sdk.core.ui.ComposeColors
import com.calvovio.readyremit.sdk.core.ui.ComposeFonts
import com.calvovio.readyremit.sdk.internal.localAnalyticsProvider
import com.calvovio.readyremit.sdk.internal.api.analitycs.MixpanelEvents
import com.calvovio.readyremit.sdk.new_arch.ui.RRTextButton
import com.calvovio.readyremit.sdk.new_arch.ui.RRText

import com.calvovio.readyremit.sdk.utils.testId

@Composable
fun SenderAccountsDeleteView(
    modifier: Modifier = Modifier,
    account: SenderAccountBo,
    onDelete: (SenderAccountBo) -> Unit,
    onDismissRequest: () -> Unit
) {
    // The color and font helpers below take this context as an argument.
    val ctx = LocalContext.current
    // Read from a composition local, so events go to whatever provider an ancestor supplies.
    val analyticsProvider = localAnalyticsProvider.current

    // Keyed on a constant, so the "viewed" event fires once each time the dialog enters
    // composition, not on every recomposition.
    LaunchedEffect(Unit) {
        analyticsProvider.trackEvent(MixpanelEvents.SENDER_CARD_DELETE_ALERT_VIEWED.value)
    }

    // Confirming does not call onDismissRequest, so the dialog stays on screen after onDelete
    // until the caller stops composing it.
    AlertDialog(
        modifier = modifier.testId("senderAccountModalDelete"),
        onDismissRequest = {
            analyticsProvider.trackEvent(MixpanelEvents.SENDER_CARD_DELETE_ALERT_NO.value)
            onDismissRequest.invoke()
        },
        confirmButton = {
            RRTextButton(
                modifier = Modifier.testId("senderAccountModalDeleteConfirm"),
                text = stringResource(R.string.rrm_delete_option_yes),
                backgroundColor = ComposeColors.danger(ctx),
                onClick = {
                    analyticsProvider.trackEvent(MixpanelEvents.SENDER_CARD_DELETE_ALERT_YES.value)
                    onDelete.invoke(account)
                }
            )
        },
        dismissButton = {
            RRTextButton(
                modifier = Modifier.testId("senderAccountModalDeleteCancel"),
                text = stringResource(R.string.rrm_delete_option_no),
                onClick = {
                    analyticsProvider.trackEvent(MixpanelEvents.SENDER_CARD_DELETE_ALERT_NO.value)
                    onDismissRequest.invoke()
                }
            )
        },
        title = {
            RRText(
                stringResource(R.string.rrm_are_you_sure_confirmation),
                color = ComposeColors.text(ctx),
                fontSize = 18.sp,
                fontFamily = ComposeFonts.semiBold(ctx),
            )
        },
        text = {
            RRText(
                stringResource(
                    id = R.string.rrm_permanently_delete_account_android,
                    account.cardBrandAndNumber ?: ""
                ),
                color = ComposeColors.text(ctx),
                fontSize = 16.sp,
            )
        },
        containerColor = ComposeColors.foreground(ctx),
    )
}
