/*
 * Shows a notice screen with a top bar carrying a back action, a header block holding a title and
 * a label, and a Continue button pushed to the bottom of the remaining space. The adapter only
 * forwards its two callbacks to the view. The view keeps no state beyond the remembered scaffold
 * state, and leaves the screen only through those callbacks. Two previews compose the adapter at
 * 480 by 1024 dp, one in light mode and one in night mode, after setting a preview flag.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.payAnywhereNotice

import android.content.res.Configuration.UI_MODE_NIGHT_NO
import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.ui.ComposeColors
import com.calvovio.readyremit.sdk.core.ui.RrComposePreviewSetter
import com.calvovio.readyremit.sdk.new_arch.features.transfer.review.TextDetailField
import com.calvovio.readyremit.sdk.new_arch.ui.RRButton
import com.calvovio.readyremit.sdk.new_arch.ui.RRText
import com.calvovio.readyremit.sdk.new_arch.ui.TopBar

@Composable
internal fun PayAnywhereNoticeAdapter(
    onBack: () -> Unit,
    navigateToTransferReview: () -> Unit,
) {
    // Arguments are passed by position, so navigateToTransferReview becomes the view's
    // navigateToTransferDetails, which is the Continue button's click handler.
    PayAnywhereNoticeView(
        onBack,
        navigateToTransferReview
    )
}

@Composable
fun PayAnywhereNoticeView(
    onBack: () -> Unit,
    navigateToTransferDetails: () -> Unit
) {
    // The snackbarHost slot is an empty lambda, so this scaffold state never shows a snackbar on
    // screen.
    val scaffoldState = rememberScaffoldState()

    // The background colour comes from ComposeColors using the context read from LocalContext
    // during composition.
    Scaffold(
        scaffoldState = scaffoldState,
        snackbarHost = {},
        backgroundColor = ComposeColors.background(LocalContext.current)
    ) { paddingValues: PaddingValues ->
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            // Header items
            TopBar(
                onBack = { onBack() }
            )
            // The background modifier comes before padding, so the foreground colour fills the 16
            // dp padded margin as well as the text.
            Column(
                modifier = Modifier
                    .background(ComposeColors.foreground(LocalContext.current))
                    .padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Title
                RRText(
                    text = stringResource(R.string.rrm_cash_pickup_locations),
                    modifier = Modifier
                        .padding(bottom = 16.dp)
                        .fillMaxWidth()
                        .testTag("TEST_TAG_TITLE"),
                    fontSize = 28.sp,
                    fontWeight = FontWeight(700),
                    lineHeight = 36.sp,
                )

                // The value is an empty string, so only the label text comes from a resource; the
                // tag lets UI tests find this field.
                TextDetailField(
                    label = stringResource(R.string.rrm_money_pickup),
                    value = "",
                    testTag = "TEST_TAG_SUBTITLE"
                )
            }

            // Because of weight(1f), this column takes whatever height the top bar and header
            // leave. Arrangement.Bottom then places the button at the bottom of that space instead
            // of right under the header.
            Column(
                modifier = Modifier
                    .padding(16.dp)
                    .weight(1f),
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.Start,
            ) {
                // Continue button
                RRButton(
                    modifier = Modifier
                        .testTag("TEST_TAG_CONTINUE"),
                    onClick = navigateToTransferDetails
                ) {
                    // The button label comes from the resource rrm_continue, so it changes with
                    // the app's locale.
                    RRText(text = stringResource(R.string.rrm_continue))
                }
            }
        }
    }
}

@Preview(
    showBackground = true,
    widthDp = 480,
    heightDp = 1024,
    uiMode = UI_MODE_NIGHT_NO
)
@Composable
private fun PreviewPayAnywhereNoticeAdapter() {

    // The preview flag is set before the adapter composes so that the flag's value is in place
    // during the first composition.
    RrComposePreviewSetter.setInPreviewMode(true)

    PayAnywhereNoticeAdapter(
        onBack = {},
        navigateToTransferReview = {},
    )
}

@Preview(
    showBackground = true,
    widthDp = 480,
    heightDp = 1024,
    uiMode = UI_MODE_NIGHT_YES
)
@Composable
private fun PreviewPayAnywhereNoticeAdapterDark() {

    // This preview matches the light one except for UI_MODE_NIGHT_YES, so it renders the same
    // layout under the night configuration.
    RrComposePreviewSetter.setInPreviewMode(true)

    PayAnywhereNoticeAdapter(
        onBack = {},
        navigateToTransferReview = {},
    )
}
