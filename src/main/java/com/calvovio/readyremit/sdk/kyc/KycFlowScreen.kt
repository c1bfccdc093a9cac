/*
 * Handles an identity-verification screen that first settles camera permission, then loads flow
 * data and shows it in a WebView. KycFlowRoute checks the permission on every resume and reports
 * the result to the view model. Only when the state's permission status becomes GRANTED does it
 * load the flow data for the sender. KycScreen stacks the WebView, an error banner that retries
 * the load, and a progress spinner. Finishing the flow runs finishKycFlow in a coroutine, and a
 * rationale dialog sends the user to app settings or back.
 */
package com.calvovio.readyremit.sdk.kyc

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import android.view.ViewGroup
import android.webkit.WebView
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AlertDialog
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.calvovio.readyremit.sdk.core.ui.AnimatedReadyRemitErrorBanner
import com.calvovio.readyremit.sdk.core.ui.ComposeColors
import com.calvovio.readyremit.sdk.core.ui.RrComposePreviewSetter
import com.calvovio.readyremit.sdk.new_arch.ui.RRButton
import com.calvovio.readyremit.sdk.ui.base.BaseActivity
import com.calvovio.readyremit.sdk.utils.MixpanelManager
import kotlinx.coroutines.launch

@Composable
internal fun KycFlowRoute(
    modifier: Modifier = Modifier,
    kycViewModel: KycViewModel,
    senderId: String,
    onFlowFinished: (Boolean) -> Unit,
    onBack: () -> Unit,
) {
    // This context is cast to BaseActivity further down, so the route must be hosted in a
    // BaseActivity or those casts throw ClassCastException.
    val context = LocalContext.current
    // This scope is tied to the composition, so a finishKycFlow call launched from it is cancelled
    // if the route leaves the composition.
    val cs = rememberCoroutineScope()

    // A denied system request both updates the view model and leaves the screen through onBack, so
    // no loading starts without the camera.
    val requestPermissionLauncher =
        rememberLauncherForActivityResult(
            ActivityResultContracts.RequestPermission(),
        ) { isGranted ->
            if (isGranted) {
                kycViewModel.onCameraPermissionAccepted()
            } else {
                kycViewModel.onCameraPermissionDenied()
                onBack()
            }
        }

    // This runs on every resume, so returning from the settings page checks the permission again.
    // It has three outcomes: the permission is already granted, a rationale is due, or the native
    // prompt is shown. onPauseOrDispose must be returned, and here it cleans up nothing.
    LifecycleResumeEffect(Unit) {
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.CAMERA,
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            kycViewModel.onCameraPermissionAccepted()
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(
                context as BaseActivity,
                Manifest.permission.CAMERA,
            )
        ) {
            kycViewModel.onCameraShowRationale()
        } else {
            // The view model is told about the native request before the system dialog opens; the
            // launcher callback above then reports the answer.
            kycViewModel.onCameraNativePermissionRequested()
            requestPermissionLauncher.launch(Manifest.permission.CAMERA)

        }
        onPauseOrDispose { }
    }

    val uiState by kycViewModel.uiState.collectAsStateWithLifecycle()

    // The effect is keyed on the permission status, so it restarts only when that value changes.
    // Moving to GRANTED triggers a single load, and a resume that reports GRANTED again leaves the
    // key unchanged and does not reload.
    LaunchedEffect(uiState.cameraPermissionStates) {
        if (uiState.cameraPermissionStates == CameraPermissionStatus.GRANTED) {
            kycViewModel.loadKycFlowData(senderId)
        }
    }

    // Disable Back in WebView flow
    BackHandler(enabled = false) {
        MixpanelManager.trackEvent("KYC_BACK_TAPPED")
        onBack()
    }

    // The dialog is shown for as long as the status stays SHOW_RATIONALE. Its confirm action opens
    // this app's system details page, built from the package name, and the resume effect re-checks
    // the permission when the user comes back.
    if (uiState.cameraPermissionStates == CameraPermissionStatus.SHOW_RATIONALE) {
        CameraPermissionRationaleDialog(
            onDismissRequest = {
                MixpanelManager.trackEvent("KYC_ALERT_CANCEL_TAPPED")
                onBack()
            },
            onConfirmTap = {
                val activity = context as BaseActivity
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                val uri = Uri.fromParts("package", activity.baseContext.packageName, null)
                intent.data = uri
                activity.startActivity(intent)
            },
            onDismissTap = onBack,
        )
    }

    // A retry tap first clears the error and then reloads, so the banner hides while the new
    // request runs.
    KycScreen(
        modifier = modifier,
        uiState = uiState,
        onFlowFinished = {
            cs.launch {
                finishKycFlow(
                    kycViewModel = kycViewModel,
                    onFlowFinished = onFlowFinished,
                    success = it,
                )
            }
        },
        onRetryAfterError = {
            MixpanelManager.trackEvent("KYC_RETRY_TAPPED")
            kycViewModel.cleanError()
            kycViewModel.loadKycFlowData(senderId)
        },
    )
}

@Composable
private fun KycScreen(
    modifier: Modifier = Modifier,
    uiState: KycUiState,
    onFlowFinished: (Boolean) -> Unit,
    onRetryAfterError: () -> Unit,
) {
    // Box draws its children in order, so the error banner and the spinner are drawn over the
    // WebView.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        KycScreenContent(
            modifier = Modifier.fillMaxSize(),
            kycUiState = uiState,
            onFlowFinished = onFlowFinished,
        )

        // The banner is visible whenever the state holds an error, and a missing message becomes
        // an empty string.
        AnimatedReadyRemitErrorBanner(
            modifier = Modifier.align(Alignment.TopCenter),
            visible = uiState.error != null,
            errorMessage = uiState.error?.message.orEmpty(),
            onClick = onRetryAfterError,
        )

        // The spinner is shown only while loading is true.
        if (uiState.loading) {
            CircularProgressIndicator(
                modifier = Modifier.align(Alignment.Center),
                color = ComposeColors.primary(LocalContext.current),
            )
        }
    }
}

@SuppressLint("SetJavaScriptEnabled")
@Composable
private fun KycScreenContent(
    modifier: Modifier = Modifier,
    kycUiState: KycUiState,
    onFlowFinished: (Boolean) -> Unit,
) {
    // The WebViewClient and WebChromeClient are built once in factory. They read this holder so
    // they always see the latest state, not the state captured at creation.
    val uiStateState = rememberUpdatedState(kycUiState)

    // In preview tools JavaScript is left off, and the WebView is still created.
    val inPreview = LocalInspectionMode.current

    // The factory runs once per view, while update runs again on each recomposition and reads the
    // newest state through uiStateState.
    AndroidView(
        factory = { context ->
            WebView(context).apply {
                if (!inPreview) {
                    settings.javaScriptEnabled = true
                }
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                )
                webViewClient = KycWebViewClient(onFlowFinished, uiStateState)
                webChromeClient = KycWebChromeClient(uiStateState)
            }
        },
        modifier = modifier,
        update = { webView ->
            uiStateState.value.kycFlowInfo?.url?.let {
                // The view's tag keeps the last loaded URL, so recomposing with the same URL does
                // not reload the page. For example, if loading goes from true to false while the
                // URL stays the same, nothing reloads; a new URL is loaded once and then saved in
                // the tag.
                if (webView.tag != it) {
                    webView.tag = it
                    webView.loadUrl(it)
                }
            }
        },
    )
}

@Composable
private fun CameraPermissionRationaleDialog(
    modifier: Modifier = Modifier,
    onDismissRequest: () -> Unit,
    onConfirmTap: () -> Unit,
    onDismissTap: () -> Unit,
) {
    // Tapping outside the dialog calls onDismissRequest, which tracks an event and goes back. The
    // Cancel button calls onDismissTap, which only goes back.
    AlertDialog(
        onDismissRequest = onDismissRequest,
        buttons = {
            Column(
                modifier = Modifier.padding(12.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                RRButton(
                    onClick = onConfirmTap,
                    content = { Text("Settings") },
                )

                RRButton(
                    onClick = onDismissTap,
                    content = { Text("Cancel") },
                )
            }
        },
        modifier = modifier.padding(12.dp),
        title = { Text("Permission Required") },
        text = { Text("To use the identity verification features, please allow camera access in your device settings.") },
    )
}

@Preview
@Composable
private fun CameraPermissionRationaleDialogPreview() {
    // Preview mode is switched on before the dialog is composed.
    RrComposePreviewSetter.setInPreviewMode(true)
    CameraPermissionRationaleDialog(
        onDismissRequest = { },
        onConfirmTap = { },
        onDismissTap = { },
    )
}

@Preview
@Composable
private fun KycFlowScreenContentPreview() {
    RrComposePreviewSetter.setInPreviewMode(true)
    // The fake state is remembered so it stays the same across preview recompositions. With
    // loading false, no error and GRANTED status, only the WebView layer is shown.
    val kycUiStateFake = remember {
        KycUiState(
            loading = false,
            kycFlowInfo = KycFlowInfo(url = "http://google.com", redirectUrl = ""),
            error = null,
            cameraPermissionStates = CameraPermissionStatus.GRANTED,
        )
    }
    KycScreen(
        modifier = Modifier.fillMaxSize(),
        uiState = kycUiStateFake,
        onFlowFinished = { },
        onRetryAfterError = { },
    )
}
