/*
 * Loads corridors from the start-transfer repository and narrows them to those matching the
 * optional destination country, transfer method and rsp. The same three filters go to the
 * repository and are then applied again locally. Any exception is returned as a failed Result
 * rather than thrown.
 */
package com.calvovio.readyremit.sdk.core.domain.usecase

import com.calvovio.readyremit.sdk.core.domain.model.CorridorBo
import com.calvovio.readyremit.sdk.core.domain.repository.transfer.IStartTransferRepository
import javax.inject.Inject

internal class FetchCorridorsUseCase @Inject constructor(
    private val repository: IStartTransferRepository
) {
    suspend operator fun invoke(dstCountry: String? = null, transferMethod: String? = null,
                                rsp: String? = null): Result<List<CorridorBo>> {
         return try {
            val fetchCorridorsResult = fetchCorridors(dstCountry, transferMethod, rsp)
            // getOrThrow turns a failed repository Result into an exception, so it lands in the
            // catch below along with any error raised while filtering.
            val corridors = fetchCorridorsResult.getOrThrow()
            val filteredCorridors = filterCorridors(corridors, dstCountry, transferMethod, rsp)
            Result.success(filteredCorridors)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    private suspend fun fetchCorridors(dstCountry: String? = null,
                                       transferMethod: String?,
                                       rsp: String? = null
    ): Result<List<CorridorBo>> =
        repository.fetchCorridors(dstCountry, transferMethod, rsp)

    private fun filterCorridors(
        corridors: List<CorridorBo>,
        dstCountry: String? = null,
        transferMethod: String? = null,
        rsp: String? = null
    ): List<CorridorBo> {
        // With no filter given, the list comes back unchanged.
        if (dstCountry == null && transferMethod == null && rsp == null) {
            return corridors
        }

        return corridors.filter { corridor ->
            val matchesCountry = dstCountry == null || corridor.destinationCountry.iso3Code == dstCountry
            val matchesTransferMethod = transferMethod == null || corridor.transferMethod.name == transferMethod
            // Only the rsp test ignores case, so rsp "Abc" matches an rspName of "ABC"; country
            // and transfer method must match exactly.
            val matchesRspSourceCurrency = rsp == null || corridor.sourceCurrency.any {
                    currencyBo -> currencyBo.currencyConfigurations.any {
                        currencyConfigurationBo -> currencyConfigurationBo.rspName.lowercase() == rsp.lowercase()
                }
            }
            val matchesRspDestinationCurrency = rsp == null || corridor.destinationCurrency.any {
                    currencyBo -> currencyBo.currencyConfigurations.any {
                        currencyConfigurationBo -> currencyConfigurationBo.rspName.lowercase() == rsp.lowercase()
                }
            }
            // A corridor needs the rsp on either its source or its destination currency, not both,
            // and a null filter always matches.
            matchesCountry && matchesTransferMethod && (matchesRspSourceCurrency || matchesRspDestinationCurrency)
        }
    }
}
