/*
 * Draws the profile's card number in bold, placed inside a formatted string resource; when the
 * card number is null, nothing is drawn.
 */
package com.calvovio.readyremit.sdk.new_arch.features.recipients.profile

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.new_arch.ui.RRText

internal class RecipientCardNumberText(
    private val state: RecipientsProfileViewState
) {
    @Composable
    operator fun invoke() {
        // stringResource needs composition, which the @Composable invoke provides.
        val text = state.cardNumber?.let {
            stringResource(id = R.string.rrm_permanently_delete_name_recipient, it)
        }
        text?.let { RRText(text = it, isBold = true) }
    }
}
