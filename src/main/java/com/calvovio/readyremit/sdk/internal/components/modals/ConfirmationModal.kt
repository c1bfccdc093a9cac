package com.calvovio.readyremit.sdk.internal.components.modals

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.ui.ComposeColors
import com.calvovio.readyremit.sdk.new_arch.ui.RRText

/**
 * Asks to confirm an action: confirmationText is the title, content the message. The dismiss
 * button shows dismissButton, or "No, keep it" when none is given; back and outside taps dismiss
 * too.
 */
@Composable
fun ConfirmationModal(
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
    confirmationText: String,
    dismissButton: (@Composable () -> Unit)? = null,
    content: @Composable () -> Unit = {}
) {
    val ctx = LocalContext.current
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onConfirm) {
                RRText(text = stringResource(R.string.rrm_delete_option_yes), color = ComposeColors.danger(ctx), isBold = true)
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) {
                dismissButton?.invoke() ?: RRText(text = stringResource(R.string.rrm_delete_option_no), color = ComposeColors.primary(ctx))
            }
        },
        title = { RRText(text = confirmationText, isTitle = true, fontSize = 18.sp) },
        text = content,
        containerColor = ComposeColors.foreground(ctx)
    )
}
