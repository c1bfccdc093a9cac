/*
 * Holds a card session's id, status text and optional card id, and maps them to CardSessionStatus.
 */
package com.calvovio.readyremit.sdk.core.data.dto.transfer

import com.calvovio.readyremit.sdk.core.domain.model.CardSessionStatus
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Data Transfer Object for the status of a Card Session.
 */
@JsonClass(generateAdapter = true)
internal data class CardSessionStatusDTO(
    @Json(name = "id")
    val id: String,
    @Json(name = "status")
    val status: String,
    @Json(name = "cardId")
    val cardId: String?
)

/**
 * The flag is true only for the exact, case-sensitive status EXPIRED; every other status, unknown
 * ones included, gives false, and cardId passes through even when null.
 */
internal fun CardSessionStatusDTO.toBo() = CardSessionStatus(cardId, status == "EXPIRED")
