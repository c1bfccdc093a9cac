package com.calvovio.readyremit.sdk.core.domain.repository.sender

import com.calvovio.readyremit.sdk.core.domain.model.SenderDetailsBo

/**
 * Interface for sender repository.
 */
interface ISenderRepository {

    /**
     *  Gets sender details.
     *
     *  @return [SenderDetailsBo] An instance containing the sender's details.
     */
    suspend fun getSenderDetails(): Result<SenderDetailsBo>

    /**
     *  Checks whether all policies have been accepted.
     *
     *  @return Boolean consent state
     */
    suspend fun hasAcceptedAllPolicies(): Result<Boolean>

    /**
     *  Accepts all policies for the sender.
     *
     *  @return list of policies
     */
    suspend fun acceptAllPolicies(): Result<List<String>>
}
