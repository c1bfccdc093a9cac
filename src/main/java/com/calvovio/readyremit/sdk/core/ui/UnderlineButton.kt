/*
 * Renders a bold, underlined 14sp text link that acts as a button, with its color, font and text
 * style looked up from the current Android context. A null text falls back to the localized
 * try-again string, so callers can pass an absent label without a check. The preview shows it with
 * that same string and a click that does nothing.
 */
package com.calvovio.readyremit.sdk.core.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import com.calvovio.readyremit.sdk.R

@Composable
internal fun UnderlineButton(
    modifier: Modifier = Modifier,
    text: String?,
    onClick: () -> Unit
) {
    // The explicit color, size, weight, font and decoration take precedence over the matching
    // fields in the given style. Padding is applied before clickable, so any padding lies outside
    // the touch area.
    Text(
        text = text ?: stringResource(id = R.string.rrm_error_try_again),
        modifier = modifier
            .padding(dimensionResource(R.dimen.ready_remit_space_none))
            .clickable(onClick = onClick),
        color = ComposeColors.buttonText(LocalContext.current),
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = ComposeFonts.default(LocalContext.current),
        textDecoration = TextDecoration.Underline,
        style = ComposeTextStyle.buttonLinkText(LocalContext.current)
    )
}

@Preview
@Composable
fun UnderlineButtonPreview() {
    // Passes the fallback string explicitly, so the preview looks the same as a null text.
    UnderlineButton(text = stringResource(id = R.string.rrm_error_try_again), onClick = {})
}
