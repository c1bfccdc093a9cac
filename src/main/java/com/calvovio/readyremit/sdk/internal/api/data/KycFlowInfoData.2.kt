package com.calvovio.readyremit.sdk.internal.api.data

import com.calvovio.readyremit.sdk.kyc.KycFlowInfo

/**
 * Both fields are copied one to one into the public KycFlowInfo type.
 */
internal fun KycFlowInfoData.toDomain() = KycFlowInfo(
    url = url,
    redirectUrl = redirectUrl,
)
