package com.calvovio.readyremit.sdk.internal.api.data

import com.calvovio.readyremit.sdk.kyc.KycFlowInfo
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Both fields are non-null with no defaults, so a missing or null key fails parsing.
 */
@JsonClass(generateAdapter = true)
data class KycFlowInfoData(
    @Json(name = "url") val url: String,
    @Json(name = "redirectUrl") val redirectUrl: String,
)

/**
 * Both fields are copied one to one into the public KycFlowInfo type.
 */
internal fun KycFlowInfoData.toDomain() = KycFlowInfo(
    url = url,
    redirectUrl = redirectUrl,
)
