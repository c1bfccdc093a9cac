package com.calvovio.readyremit.sdk.core.domain.usecase.transfer

import com.calvovio.readyremit.sdk.core.domain.model.CardSessionBo
import com.calvovio.readyremit.sdk.core.domain.repository.transfer.ICardIFrameRepository
import com.calvovio.readyremit.sdk.new_arch.business.model.request.CardSessionCustomizationRequest
import javax.inject.Inject

/**
 * Use case for creating card sessions.
 * This is a simple pass-through to the repository.
 */
internal class CreateCardSessionUseCase @Inject constructor(
    private val repository: ICardIFrameRepository
) {
    /**
     * The customization is passed on unmodified, and the repository's Result is returned as is,
     * whether it succeeds or fails.
     */
    suspend operator fun invoke(
        customization: CardSessionCustomizationRequest
    ): Result<CardSessionBo> {
        return repository.createCardSession(customization)
    }
}
