/*
 * Shows a full-screen loading overlay that fades in and out with the visible flag: a spinner, a
 * bold title and a centered description over the SDK primary color, with spinner and text tinted
 * in the button text color. The preview sets the shared preview flag in RrComposePreviewSetter
 * before composing the screen with sample text.
 */
package com.calvovio.readyremit.sdk.core.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calvovio.readyremit.sdk.new_arch.ui.RRText

@Composable
internal fun ProcessLoaderScreen(
    modifier: Modifier = Modifier,
    visible: Boolean,
    title: String,
    description: String
) {
    // When visible turns false, the content stays composed until the fade-out finishes and only
    // then leaves the composition.
    AnimatedVisibility(
        visible = visible,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        // The caller's modifier comes first in the chain, so any size or padding it sets applies
        // outside the fill and background.
        Column(
            modifier
                .fillMaxSize()
                .background(color = ComposeColors.primary(LocalContext.current)),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The spinner's 32dp bottom padding plus the title's 32dp vertical padding gives a
            // 64dp gap between spinner and title.
            CircularProgressIndicator(
                modifier = Modifier
                    .width(64.dp)
                    .testTag("Loading")
                    .padding(bottom = 32.dp),
                color = ComposeColors.buttonText(LocalContext.current)
            )

            RRText(
                text = title,
                modifier = Modifier.padding(vertical = 32.dp),
                color = ComposeColors.buttonText(LocalContext.current),
                fontSize = 18.sp,
                fontWeight = FontWeight(700),
            )

            RRText(
                text = description,
                fontSize = 14.sp,
                color = ComposeColors.buttonText(LocalContext.current),
                textAlign = TextAlign.Center
            )
        }
    }
}

@Preview
@Composable
private fun ProcessLoaderScreenPreview() {
    // The flag lives in a singleton object, so it stays true for the rest of the process once this
    // preview runs.
    RrComposePreviewSetter.setInPreviewMode(true)
    ProcessLoaderScreen(
        modifier = Modifier.fillMaxSize(),
        visible = true,
        title = "Just a moment",
        description = "You are being directed back to your transfer."
    )
}
