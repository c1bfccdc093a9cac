/*
 * Declares the suspend operations for loading recipient account fields and recipients and for
 * deleting recipients or their accounts, each returning its outcome as a Result.
 */
package com.calvovio.readyremit.sdk.new_arch.data.repository

import com.calvovio.readyremit.sdk.internal.api.data.Recipient
import com.calvovio.readyremit.sdk.internal.api.data.RecipientAccount
import com.calvovio.readyremit.sdk.internal.api.data.RecipientAccountFields

interface IRecipientRepository {

    suspend fun fetchRecipientFields(country: String, currency: String, method: String): Result<RecipientAccountFields>

    suspend fun fetchRecipients(): Result<List<Recipient>>

    /**
     * Success carries the deleted recipient.
     */
    suspend fun deleteRecipient(recipientId: String): Result<Recipient>

    /**
     * Success carries the deleted account.
     */
    suspend fun deleteRecipientAccount(recipientId: String, accountId: String, method: String): Result<RecipientAccount>
}
