package com.calvovio.readyremit.sdk.core.domain.usecase.sender

import com.calvovio.readyremit.sdk.core.domain.model.SenderAccountBo
import com.calvovio.readyremit.sdk.core.domain.repository.sender.ISenderAccountRepository
import com.calvovio.readyremit.sdk.new_arch.business.model.request.CreateSenderCardAccountRequest
import javax.inject.Inject

/**
 * Use case class responsible for creating a new sender card account.
 * This class is annotated with `@Inject` constructor, allowing it to be injected
 * as a dependency.
 */
class CreateSenderAccountUseCase @Inject constructor(
    private val repository: ISenderAccountRepository
) {
    /**
     * Creates a new sender card account.
     *
     * @param createSenderCardAccountRequest The request object containing details of the sender card account to be created.
     * @return A Result object containing the created SenderAccountBo or an exception if the creation fails.
     */
    suspend operator fun invoke(
        createSenderCardAccountRequest: CreateSenderCardAccountRequest
    ): Result<SenderAccountBo> {
        // The request goes to the repository exactly as given, with no checks or changes here. The
        // repository's Result, success or failure, comes back to the caller unchanged, so any
        // field validation must happen before this call.
        return repository.createCard(createSenderCardAccountRequest)
    }
}
