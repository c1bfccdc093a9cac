/*
 * Wraps the transfer repository's field lookup as one injectable call.
 */
package com.calvovio.readyremit.sdk.core.domain.usecase.transfer

import com.calvovio.readyremit.sdk.core.domain.model.field.FieldSet
import com.calvovio.readyremit.sdk.core.domain.repository.transfer.ITransferRepository
import javax.inject.Inject

internal class FetchTransferFieldsUseCase @Inject constructor(
    private val repository: ITransferRepository,
) {
    /**
     * Passes the three arguments on unchanged and in order, and returns the repository's Result as
     * is.
     */
    suspend operator fun invoke(country: String, currency: String, method: String): Result<List<FieldSet>> =
        repository.fetchTransferFields(country, currency, method)
}
