/*
 * Exposes the recipient account field-set lookup as a callable suspend function, forwarding
 * destination country, currency, transfer method and recipient type to the injected transfer
 * repository.
 */
package com.calvovio.readyremit.sdk.core.domain.usecase.recipient.get

import com.calvovio.readyremit.sdk.core.domain.model.field.FieldSet
import com.calvovio.readyremit.sdk.core.domain.repository.transfer.ITransferRepository
import javax.inject.Inject

internal class GetRecipientAccountFieldsUseCase @Inject constructor(
    private val repository: ITransferRepository
) {
    /**
     * recipientType is "PERSON" unless the caller passes another value; the repository's Result is
     * returned unchanged.
     */
    suspend operator fun invoke(
        dstCountryIso3Code: String,
        dstCurrencyIso3Code: String,
        transferMethod: String,
        recipientType: String = "PERSON",
    ): Result<List<FieldSet>> = repository.getRecipientAccountFields(dstCountryIso3Code, dstCurrencyIso3Code, transferMethod, recipientType)
}
