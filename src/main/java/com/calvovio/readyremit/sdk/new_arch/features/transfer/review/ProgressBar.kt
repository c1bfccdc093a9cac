/*
 * Shows a full-screen loading dialog that cannot be dismissed. It steps through three status
 * messages, two seconds apart, and calls hide once the last message has shown and the API call has
 * finished. The current stage text drives the progress: each change restarts the timed effect that
 * moves it to the next message.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.review

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.ui.ComposeColors
import com.calvovio.readyremit.sdk.new_arch.ui.RRText
import kotlinx.coroutines.delay
import java.time.LocalDateTime

@Composable
internal fun ProgressBar(
    isApiComplete: Boolean,
    isVisible: Boolean,
    hide: () -> Unit
) {
    // Returning before remember drops stage and isFinished, so each new showing starts again at
    // the first message.
    if (!isVisible) return
    val stages = listOf(
        stringResource(R.string.rrm_initiating_transfer),
        stringResource(R.string.rrm_validating_data),
        stringResource(R.string.rrm_finalizing_transfer)
    )
    var stage by remember { mutableStateOf(stages.first()) }
    var isFinished by remember { mutableStateOf(false) }

    // The effect is keyed on stage, so every new message restarts the 2000 ms timer. Stage index 0
    // moves to 1 after 2 s and to 2 after 4 s, and isFinished becomes true after 6 s.
    LaunchedEffect(stage) {
        delay(2000)
        val currentStep = stages.indexOf(stage)
        when (currentStep) {
            2 -> isFinished = true
            else -> stage = stages[currentStep + 1]
        }
    }

    // Both flags are needed: the dialog stays up at least six seconds even if the API finishes
    // sooner, and it stays on the final message while the API is still running.
    if (isFinished && isApiComplete) {
        hide()

        // The key is a fresh timestamp, so this effect restarts on each recomposition in this
        // state. After 1000 ms it sets stage back to the first message.
        LaunchedEffect(LocalDateTime.now()) {
            delay(1000)
            stage = stages.first()
        }
    }

    // The empty onDismissRequest and the disabled back-press and outside-click dismissal leave the
    // isVisible flag as the only way to remove the dialog.
    Dialog(
        onDismissRequest = { },
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false
        )
    ) {
        // Because usePlatformDefaultWidth is false, the background covers the whole screen.
        Column(
            Modifier.fillMaxSize().background(ComposeColors.primary(LocalContext.current)),
            Arrangement.Center,
            Alignment.CenterHorizontally,
        ) {
            CircularProgressIndicator(
                modifier = Modifier
                    .width(64.dp)
                    .testTag("Loading")
                    .padding(bottom = 32.dp),
                color = ComposeColors.buttonText(LocalContext.current)
            )

            RRText(
                text = stage,
                modifier = Modifier.padding(vertical = 32.dp),
                color = ComposeColors.buttonText(LocalContext.current),
                fontSize = 18.sp,
                fontWeight = FontWeight(700)
            )

            RRText(
                text = stringResource(R.string.rrm_do_not_close_app),
                color = ComposeColors.buttonText(LocalContext.current),
                fontSize = 14.sp,
                textAlign = TextAlign.Center
            )
        }
    }
}

@Preview
@Composable
fun PreviewProgressBar() {
    // With isApiComplete false, the preview never calls hide and stays on the last message.
    ProgressBar(isVisible = true, isApiComplete = false) {}
}
