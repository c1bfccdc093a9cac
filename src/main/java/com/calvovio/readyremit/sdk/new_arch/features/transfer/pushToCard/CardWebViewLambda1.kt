/*
 * Draws CardWebViewView with fixed sample values: a visible push-card description subtitle, an
 * enabled continue button, no-op callbacks, a fixed page address and an empty title.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.pushToCard

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.calvovio.readyremit.sdk.R

@Composable
internal fun CardWebViewLambda_1() {
    CardWebViewView(
        subTitle = stringResource(id = R.string.rrm_push_card_description),
        subTitleVisible = true,
        continueButtonEnabled = true,
        onContinuePressed = {},
        onWebViewLoaded = {},
        edittableCardWebviewUrl = "https://www.google.com",
        title = ""
    )
}
