/*
 * Exposes the recipient field-set lookup as a callable suspend function that passes country,
 * currency and method straight to the injected recipient repository.
 */
package com.calvovio.readyremit.sdk.core.domain.usecase.recipient.get

import com.calvovio.readyremit.sdk.core.domain.model.field.FieldSet
import com.calvovio.readyremit.sdk.core.domain.repository.recipient.IRecipientRepository
import javax.inject.Inject

internal class FetchRecipientFieldsUseCase @Inject constructor(private val repository: IRecipientRepository) {
    /**
     * Returns the repository's Result as is, so any failure it reports reaches the caller
     * unchanged.
     */
    suspend operator fun invoke(country: String, currency: String, method: String): Result<List<FieldSet>> =
        repository.fetchRecipientFields(country, currency, method)
}
