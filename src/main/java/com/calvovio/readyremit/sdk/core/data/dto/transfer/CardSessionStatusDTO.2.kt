package com.calvovio.readyremit.sdk.core.data.dto.transfer

import com.calvovio.readyremit.sdk.core.domain.model.CardSessionStatus

/**
 * Only the exact string "EXPIRED" marks the session expired; any other status, null included, maps
 * to false.
 */
fun CardSessionStatusDTO.toBo() = CardSessionStatus(cardId, status == "EXPIRED")
