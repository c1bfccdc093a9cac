package com.calvovio.readyremit.sdk.core.domain.repository.recipient

import com.calvovio.readyremit.sdk.core.domain.model.RecipientAccountBo
import com.calvovio.readyremit.sdk.core.domain.model.RecipientBo
import com.calvovio.readyremit.sdk.core.domain.model.field.FieldSet

/**
 * Interface to define contract for Recipient repository.
 *
 */
internal interface IRecipientRepository {

    /**
     * Fetch recipient required fields
     *
     * @param country: [String] - The country of the recipient
     * @param currency: [String] - The currency in ISO 4217 format,
     * such as USD (United States Dollar), CAD (Canadian Dollar), etc
     * @param method: [String] - The method by which recipient will receive the funds
     * such as BANK_ACCOUNT, CARD, etc.
     */
    suspend fun fetchRecipientFields(
        country: String,
        currency: String,
        method: String,
    ): Result<List<FieldSet>>

    /**
     * Fetches all recipients added by the current sender.
     */
    suspend fun fetchRecipients(): Result<List<RecipientBo>>

    /**
     * Deletes recipient based on [recipientId]
     */
    suspend fun deleteRecipient(
        recipientId: String,
    ): Result<RecipientBo>

    /**
     * Delete recipient account based on [accountId], [method] and [recipientId]
     */
    suspend fun deleteRecipientAccount(
        recipientId: String,
        accountId: String,
        method: String,
    ): Result<RecipientAccountBo>
}
