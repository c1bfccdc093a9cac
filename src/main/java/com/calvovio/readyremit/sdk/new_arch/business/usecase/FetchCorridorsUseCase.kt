/*
 * Fetches corridors, optionally narrowed by destination country and transfer method, through the
 * start-transfer repository; invoke delegates to a private helper that forwards both values
 * untouched.
 */
package com.calvovio.readyremit.sdk.new_arch.business.usecase

import com.calvovio.readyremit.sdk.internal.api.data.Corridor
import com.calvovio.readyremit.sdk.new_arch.data.repository.IStartTransferRepository
import javax.inject.Inject

internal class FetchCorridorsUseCase @Inject constructor(
    private val repository: IStartTransferRepository
) {

    /**
     * Both filters default to null, so a call with no arguments passes two nulls to the
     * repository.
     */
    suspend operator fun invoke(
        dstCountry: String? = null,
        transferMethod: String? = null
    ): Result<List<Corridor?>?> {
        return fetchCorridors(dstCountry, transferMethod)
    }

    /**
     * Unlike invoke, transferMethod has no default here, so every call must pass it.
     */
    private suspend fun fetchCorridors(
        dstCountry: String? = null,
        transferMethod: String?
    ): Result<List<Corridor?>?> {
        return repository.fetchCorridors(dstCountry, transferMethod)
    }
}
