/*
 * Renders an error banner on the danger colour with a failure icon, a message and an underlined
 * action button, plus a variant that slides the banner in and out. AnimatedReadyRemitErrorBanner
 * wraps ReadyRemitErrorBanner in AnimatedVisibility and passes the message, action text and click
 * handler straight through. A null message or null action text falls back to the network-error or
 * try-again string resources. A preview renders the static banner with those same strings.
 */
package com.calvovio.readyremit.sdk.core.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import com.calvovio.readyremit.sdk.R

/**
 * visible defaults to false, so nothing appears unless the caller passes true.
 */
@Composable
fun AnimatedReadyRemitErrorBanner(
    modifier: Modifier = Modifier,
    visible: Boolean = false,
    errorMessage: String?,
    actionText: String? = null,
    onClick: () -> Unit
) {
    // Default vertical slide animations are used, and AnimatedVisibility keeps the banner composed
    // until the exit slide finishes.
    AnimatedVisibility(
        modifier = modifier.fillMaxWidth(),
        visible = visible,
        enter = slideInVertically(),
        exit = slideOutVertically(),
    ) {

        ReadyRemitErrorBanner(
            modifier.fillMaxWidth(),
            errorMessage,
            actionText,
            onClick
        )
    }
}

@Composable
fun ReadyRemitErrorBanner(
    modifier: Modifier = Modifier, errorMessage: String?,
    actionText: String?,
    onClick: () -> Unit
) {
    // The context is read once because ComposeColors and ComposeFonts need it to resolve the
    // background colour, text colour and semibold font.
    val context = LocalContext.current
    Row(
        modifier = modifier.background(color = ComposeColors.danger(context)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically

    ) {
        Image(
            painterResource(id = R.drawable.ic_validation_fail_banner),
            contentDescription = "Failure icon",
            modifier = Modifier.padding(start = dimensionResource(id = R.dimen.dimen_5), bottom = dimensionResource(id = R.dimen.dimen_15))
        )
        Column(
            modifier = Modifier
                .padding(start = dimensionResource(id = R.dimen.dimen_10))
                .padding(vertical = dimensionResource(id = R.dimen.dimen_10)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // For example, passing null shows the rrm_network_error string. The message is
            // ellipsized only when its bounds cut it off.
            Text(
                text = errorMessage ?: stringResource(id = R.string.rrm_network_error),
                modifier = Modifier.align(alignment = Alignment.CenterHorizontally),
                color = ComposeColors.buttonText(context),
                fontSize = 14.sp,
                fontFamily = ComposeFonts.semiBold(context),
                overflow = TextOverflow.Ellipsis
            )
            // A null actionText falls back to rrm_error_try_again, and onClick is the banner's
            // only callback.
            UnderlineButton(
                text = actionText ?: stringResource(id = R.string.rrm_error_try_again),
                onClick = onClick
            )
        }
    }
}


@Preview
@Composable
private fun ReadyRemitErrorBannerPreview() {

    // No modifier is passed, so the preview banner is only as wide as its content.
    ReadyRemitErrorBanner(
        errorMessage = stringResource(R.string.rrm_network_error),
        actionText = stringResource(R.string.rrm_error_try_again),
        onClick = {}
    )
}
