/*
 * Hosts a two-step KYC flow inside a bottom sheet: an onboarding page that lists the accepted
 * identity documents, then the KYC flow itself. KycBottomSheet builds a NavHost that starts on the
 * onboarding destination. The onboarding footer button navigates to the flow destination, and the
 * flow's back callback pops back to onboarding. The KycViewModel is obtained once at the sheet
 * level rather than per destination and is handed only to the flow route. The onboarding route
 * logs an analytics event when it enters composition, and a preview renders the onboarding screen
 * on its own.
 */
package com.calvovio.readyremit.sdk.kyc

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.ui.ComposeColors
import com.calvovio.readyremit.sdk.core.ui.ComposeFonts
import com.calvovio.readyremit.sdk.core.ui.RrComposePreviewSetter
import com.calvovio.readyremit.sdk.new_arch.ui.RRAlert
import com.calvovio.readyremit.sdk.new_arch.ui.RRAlertConfig
import com.calvovio.readyremit.sdk.new_arch.ui.RRButton
import com.calvovio.readyremit.sdk.new_arch.ui.RRText
import com.calvovio.readyremit.sdk.utils.MixpanelManager

/**
 * The NavHost uses these route strings both to register destinations and to navigate, so they must
 * stay distinct from each other.
 */
const val DEST_ONBOARDING = "onboarding"
const val DEST_KYC_FLOW = "kycflow"

@Composable
internal fun KycBottomSheet(
    modifier: Modifier = Modifier,
    senderId: String,
    onOnboardingBack: () -> Unit,
    onFlowFinished: () -> Unit,
    kycViewModel: KycViewModel = viewModel()
) {
    // The controller is remembered, so the back stack survives recompositions of the sheet.
    val navController = rememberNavController()
    // The sheet takes 95% of the available height; for example, 800dp available gives 760dp.
    Box(
        modifier = modifier.fillMaxHeight(0.95f)
    ) {
        NavHost(navController = navController, startDestination = DEST_ONBOARDING, modifier = Modifier) {
            composable(DEST_ONBOARDING) {
                KycOnboardingRoute(
                    onBack = onOnboardingBack,
                    onNext = { navController.navigate(DEST_KYC_FLOW) },
                )
            }
            // Navigating here pushes the flow on top of onboarding, so the popBackStack call in
            // onBack returns to the onboarding page rather than closing the sheet.
            composable(DEST_KYC_FLOW) {
                KycFlowRoute(
                    kycViewModel = kycViewModel,
                    senderId = senderId,
                    onFlowFinished = { onFlowFinished() },
                    onBack = { navController.popBackStack() },
                )
            }
        }
    }
}

@Composable
fun KycOnboardingRoute(
    modifier: Modifier = Modifier,
    onBack: () -> Unit,
    onNext: () -> Unit,
) {
    // Handler is disabled, so back presses pass through
    BackHandler(enabled = false) {
        onBack()
    }

    // Because the effect is keyed on Unit, the event fires once each time this destination enters
    // composition, not on every recomposition. Popping back from the flow re-enters composition
    // and fires it again.
    LaunchedEffect(Unit) {
        MixpanelManager.trackEvent("KYC_ONBOARDING")
    }
    // Clipping comes before the background, so the background is painted inside the shape.
    // RoundedCornerShape(24.dp, 24.dp) sets only topStart and topEnd, which leaves the bottom
    // corners square.
    KycOnboardingScreen(
        modifier = modifier
            .clip(RoundedCornerShape(24.dp, 24.dp ))
            .background(color = ComposeColors.background(LocalContext.current)),
        onNext =  onNext,
    )
}

@Composable
internal fun KycOnboardingScreen(
    modifier: Modifier = Modifier,
    onNext: () -> Unit
) {

    // fillMaxSize works together with the weighted Spacer below to hold the footer against the
    // bottom edge.
    Column(
        modifier = modifier.fillMaxSize(),
    ) {
        // The background is applied before the padding, so the padded area is also painted in the
        // foreground colour.
        OnboardingHeader(
            modifier = Modifier
                .background(color = ComposeColors.foreground(LocalContext.current))
                .padding(top = 36.dp)
                .padding(horizontal = 16.dp)
        )
        Box(
            modifier = Modifier
                .background(color = ComposeColors.foreground(LocalContext.current))
                .padding(16.dp)
        ) {
            RRAlert(
                RRAlertConfig(
                    type = RRAlertConfig.AlertType.NEUTRAL,
                    text = stringResource(R.string.rrm_prompt_selfie_web)
                ))
        }
        // The weighted spacer absorbs all leftover height in the Column. When the content above
        // fills the screen, the spacer shrinks to zero and the footer follows directly.
        Spacer(modifier = Modifier.weight(1f))
        OnboardingFooter(
            modifier = Modifier.padding(16.dp),
            onNext
        )
    }
}

@Composable
private fun OnboardingHeader(
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
    ) {
        RRText(
            text = stringResource(R.string.rrm_identity_confirmation_title),
            fontSize = 28.sp,
            lineHeight = 36.sp,
            fontFamily = ComposeFonts.default(LocalContext.current),
            fontWeight = FontWeight.W700,
            color = ComposeColors.text(LocalContext.current),
        )
        Spacer(modifier = Modifier.height(16.dp))
        // Each of the three document names gets this bullet prefix, and they are then joined with
        // newlines into a single bulleted text block.
        val dot = remember{"• "}
        val IdentityDescription = stringResource(R.string.rrm_identity_message_verify_web)
        val IdentityVerificationText = stringResource(R.string.rrm_identity_message_text_web)
        val driver = dot + stringResource(R.string.rrm_identity_driver_license)
        val idCard = dot + stringResource(R.string.rrm_identity_id_card)
        val passport = dot + stringResource(R.string.rrm_identity_passport)
        // The trailing newline leaves an empty line between this paragraph and the next one.
        RRText(
            text = IdentityDescription + "\n",
            fontSize = 16.sp,
            lineHeight = 22.sp,
            fontFamily = ComposeFonts.default(LocalContext.current),
            color = ComposeColors.textSecondary(LocalContext.current),
            fontWeight = FontWeight.W400,
        )
        RRText(
            text = IdentityVerificationText + "\n",
            fontSize = 16.sp,
            lineHeight = 22.sp,
            fontFamily = ComposeFonts.default(LocalContext.current),
            color = ComposeColors.textSecondary(LocalContext.current),
            fontWeight = FontWeight.Bold,
        )
        RRText(
            text = driver + "\n" + idCard + "\n" + passport,
            fontSize = 16.sp,
            lineHeight = 22.sp,
            fontFamily = ComposeFonts.default(LocalContext.current),
            color = ComposeColors.textSecondary(LocalContext.current),
            fontWeight = FontWeight.Bold,
        )
    }
}

@Composable
private fun OnboardingFooter(
    modifier: Modifier = Modifier,
    onContinueTap: () -> Unit,
) {
    Column(
        modifier = modifier
    ) {
        // A tap calls onNext from the route, which pushes the KYC flow destination.
        RRButton(
            onClick = onContinueTap,
        ) {
            Text(text = "Agree and Continue!")
        }
        Spacer(modifier = Modifier.height(16.dp))
        RRText(
            text = stringResource(R.string.rrm_identity_disclaimer),
            fontSize = 12.sp,
            lineHeight = 18.sp,
            fontFamily = ComposeFonts.default(LocalContext.current),
            color = ComposeColors.textSecondary(LocalContext.current),
            fontWeight = FontWeight.W400,
        )
        Spacer(modifier = Modifier.height(16.dp))
    }
}

@Preview
@Composable
private fun KycOnboardingScreenPreview() {
    // Preview mode is set before any ComposeColors or ComposeFonts call in this composition reads
    // the context.
    RrComposePreviewSetter.setInPreviewMode(true)
    Surface(
        color = ComposeColors.background(LocalContext.current),
    ) {
        KycOnboardingScreen(
            onNext = {}
        )
    }
}
