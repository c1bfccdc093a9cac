/*
 * Asks the sender repository whether the user has accepted all policies, as a callable use case.
 */
package com.calvovio.readyremit.sdk.new_arch.business

import com.calvovio.readyremit.sdk.core.domain.SenderRepository
import javax.inject.Inject

class GetIfUserHasAcceptedPolicies @Inject constructor(
    private val senderRepository: SenderRepository
) {

    suspend operator fun invoke(): Result<Boolean> {
        return senderRepository.hasAcceptedAllPolicies()
    }
}
