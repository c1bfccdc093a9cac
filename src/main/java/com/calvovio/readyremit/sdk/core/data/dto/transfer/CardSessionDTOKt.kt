package com.calvovio.readyremit.sdk.core.data.dto.transfer

import com.calvovio.readyremit.sdk.ReadyRemit
import com.calvovio.readyremit.sdk.core.domain.model.CardSessionBo
import com.calvovio.readyremit.sdk.environment.iFrameApiBaseUrl

/**
 * The id is appended with no separator added and is also the operation that is polled. The CVV
 * disclaimer shows when cvv2 is optional, the inverse of cvv2Required.
 */
internal fun CardSessionDTO.toBo() = CardSessionBo(
    domain = ReadyRemit.environmentUrl.iFrameApiBaseUrl + id,
    operation = id,
    shouldShowCVVDisclaimer = !cvv2Required
)
