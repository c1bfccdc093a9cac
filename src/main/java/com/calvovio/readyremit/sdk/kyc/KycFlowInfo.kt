/*
 * Holds the KYC web flow URL and redirect URL the repository returns.
 */
package com.calvovio.readyremit.sdk.kyc

data class KycFlowInfo(
    val url: String,
    val redirectUrl: String,
)
