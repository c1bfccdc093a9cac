package com.calvovio.readyremit.sdk.core.data.dto.transfer

import com.calvovio.readyremit.sdk.ReadyRemit
import com.calvovio.readyremit.sdk.core.domain.model.CardSessionBo
import com.calvovio.readyremit.sdk.environment.getIFrameApiBaseUrl

/**
 * The id is appended with no separator added. cvv2Optional is the inverse of cvv2Required.
 */
internal fun CardSessionDTO.toBo() = CardSessionBo(
    iFrameApiUrl = ReadyRemit.environmentUrl.getIFrameApiBaseUrl() + id,
    id = id,
    cvv2Optional = !cvv2Required
)
