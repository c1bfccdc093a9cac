/*
 * Renders the closing item of the recipient-creation list: a submit button and a legal notice
 * below it. The button's enabled state and label come from RecipientCreateViewState, and a tap
 * calls onSubmit. The class keeps no state of its own. Content is an extension on LazyItemScope,
 * so it can only be called from inside a lazy list item.
 */
package com.calvovio.readyremit.sdk.new_arch.features.recipients.create

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.ui.ComposeColors
import com.calvovio.readyremit.sdk.new_arch.ui.RRButton
import com.calvovio.readyremit.sdk.new_arch.ui.RRText

internal class RecipientCreateItem(
    private val state: RecipientCreateViewState,
    private val onSubmit: () -> Unit,
) {

    /**
     * While isLoading is true the button stays disabled, so onSubmit cannot fire again. For
     * example, with isLoading false and two fields where the one required field has an empty
     * value, isSubmitEnabled is false.
     */
    @Composable
    fun LazyItemScope.Content() {
        // Submitting needs at least one field and every required field filled in.
        val isSubmitEnabled =
            !state.isLoading &&
                state.fields.isNotEmpty() &&
                state.fields.none { it.config.isRequired && it.value.isEmpty() }

        Column(
            modifier = Modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            RRButton(
                enabled = isSubmitEnabled,
                onClick = onSubmit,
            ) {
                // When isFromTransferFlow is true the label reads as a continue step, otherwise as
                // saving the recipient.
                RRText(
                    text =
                        if (state.isFromTransferFlow) {
                            stringResource(R.string.rrm_continue_button)
                        } else {
                            stringResource(R.string.save_recipient_account)
                        },
                    fontSize = 18.sp,
                    fontWeight = FontWeight(700),
                    color = ComposeColors.buttonText(LocalContext.current),
                )
            }
        }
        // This text sits outside the Column, so its padding is separate from the button's. It is
        // rendered with isHtml, so the string resource may carry markup.
        RRText(
            modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 32.dp),
            text = stringResource(R.string.rrm_recipient_legal_name_govt_id),
            isHtml = true,
            fontSize = 12.sp,
            lineHeight = 18.sp,
        )
    }
}
