/*
 * Accepts all policies for the sender through the injected sender repository and returns its
 * Result holding a list of strings, unchanged.
 */
package com.calvovio.readyremit.sdk.core.domain.usecase.sdkPolicies

import com.calvovio.readyremit.sdk.core.domain.repository.sender.ISenderRepository
import javax.inject.Inject

internal class AcceptAllPoliciesUseCase @Inject constructor(
    private val senderRepository: ISenderRepository
) {
    suspend operator fun invoke(): Result<List<String>> = senderRepository.acceptAllPolicies()
}
