/*
 * Declares suspend calls for creating a card session from customization settings and looking up a
 * session status by an operation string, with outcomes wrapped in Result.
 */
package com.calvovio.readyremit.sdk.core.domain.repository.transfer

import com.calvovio.readyremit.sdk.core.domain.model.CardSessionBo
import com.calvovio.readyremit.sdk.core.domain.model.CardSessionStatus
import com.calvovio.readyremit.sdk.new_arch.business.model.request.CardSessionCustomizationRequest

interface ICardIFrameRepository {
    suspend fun getSessionStatus(operation: String): Result<CardSessionStatus>

    suspend fun createCardSession(
        customization: CardSessionCustomizationRequest
    ): Result<CardSessionBo>
}
