/*
 * Lets KYC-host pages load in the web view if they mention terms, privacy or the flow URL, and
 * finishes the flow successfully when the redirect URL is reached.
 */
package com.calvovio.readyremit.sdk.kyc

import android.net.Uri
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.compose.runtime.State

class KycWebViewClient internal constructor(
    private val onFlowFinished: (isSuccessful: Boolean) -> Unit,
    private val uiState: State<KycUiState>,
) : WebViewClient() {
    override fun shouldOverrideUrlLoading(
        view: WebView?,
        url: String?,
    ): Boolean {
        url?.let { urlToOpen ->
            val kycUrl = uiState.value.kycFlowInfo?.url

            // With no flow info nothing is allowed; with it, a KYC-host URL containing "privacy"
            // loads even without the flow URL.
            val isAnAllowedUrl = kycUrl != null && uiState.value.isOnKycHost(Uri.parse(urlToOpen)) && (
                urlToOpen.contains("terms") ||
                        urlToOpen.contains("privacy") ||
                        urlToOpen.contains(kycUrl))

            // Returning false lets the web view load the URL itself.
            if (isAnAllowedUrl) return false

            val redirectUrl = uiState.value.kycFlowInfo?.redirectUrl
            redirectUrl?.let { if (urlToOpen.contains(it)) onFlowFinished(true) }
        }

        // Every other URL, including a null one and the redirect, is kept from loading.
        return true
    }
}
