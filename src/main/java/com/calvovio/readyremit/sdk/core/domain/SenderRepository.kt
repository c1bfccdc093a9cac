/*
 * Suspending sender operations (details, whether all policies are accepted, and accepting them),
 * each wrapped in Result.
 */
package com.calvovio.readyremit.sdk.core.domain

import com.calvovio.readyremit.sdk.new_arch.data.model.dto.SenderDetails

interface SenderRepository {
    suspend fun getSenderDetails(): Result<SenderDetails>
    suspend fun hasAcceptedAllPolicies(): Result<Boolean>
    suspend fun acceptAllPolicies(): Result<List<String>>
}
