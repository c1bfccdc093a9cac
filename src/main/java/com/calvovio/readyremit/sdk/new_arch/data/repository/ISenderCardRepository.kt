/*
 * Declares loading a sender's accounts by sender id, returned as a Result.
 */
package com.calvovio.readyremit.sdk.new_arch.data.repository

import com.calvovio.readyremit.sdk.new_arch.business.model.SenderAccount

interface ISenderCardRepository {

    suspend fun fetchCards(senderId: String): Result<List<SenderAccount>>
}
