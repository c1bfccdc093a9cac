/*
 * Accepts all policies for the sender through SenderRepository and returns its result unchanged.
 */
package com.calvovio.readyremit.sdk.new_arch.business

import com.calvovio.readyremit.sdk.core.domain.SenderRepository
import javax.inject.Inject

/**
 * Use case for accepting all policies.
 */
internal class AcceptAllPoliciesUseCase @Inject constructor(
    private val senderRepository: SenderRepository,
) {
    suspend operator fun invoke() =
            senderRepository.acceptAllPolicies()
}
