/*
 * Asks the sender repository whether all policies are accepted and returns its Result<Boolean> as
 * is, without caching it in this class.
 */
package com.calvovio.readyremit.sdk.core.domain.usecase.sdkPolicies

import com.calvovio.readyremit.sdk.core.domain.repository.sender.ISenderRepository
import javax.inject.Inject

internal class GetIfUserHasAcceptedPolicies @Inject constructor(
    private val senderRepository: ISenderRepository
) {
    suspend operator fun invoke(): Result<Boolean> = senderRepository.hasAcceptedAllPolicies()
}
