/*
 * Loads a sender's accounts from the API on the injected dispatcher and turns the API response
 * into a Result of domain SenderAccount objects. Each of the four response variants first sends a
 * SENDER_ACCOUNTS analytics event through ReadyRemit, marking success or failure. It then builds
 * the matching Result, so every outcome is recorded before the caller sees it.
 */
package com.calvovio.readyremit.sdk.new_arch.data.repository

import androidx.compose.runtime.internal.StabilityInferred
import com.calvovio.readyremit.sdk.ReadyRemit
import com.calvovio.readyremit.sdk.internal.api.analitycs.Event
import com.calvovio.readyremit.sdk.internal.api.analitycs.EventProperty
import com.calvovio.readyremit.sdk.new_arch.business.model.SenderAccount
import com.calvovio.readyremit.sdk.new_arch.data.api.API
import com.calvovio.readyremit.sdk.new_arch.data.api.FailureAPI
import com.calvovio.readyremit.sdk.new_arch.data.api.SuccessAPI
import com.calvovio.readyremit.sdk.new_arch.data.api.UnexpectedException
import com.calvovio.readyremit.sdk.new_arch.data.api.UnexpectedThrowable
import com.calvovio.readyremit.sdk.new_arch.data.api.toCustomException
import com.calvovio.readyremit.sdk.new_arch.data.api.toException
import com.calvovio.readyremit.sdk.new_arch.data.model.dto.toDomain
import com.calvovio.readyremit.sdk.utils.IODispatcher
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

@StabilityInferred(parameters = 0)
internal class SenderCardRepository @Inject constructor(
    private val api: API,
    @IODispatcher private val dispatcher: CoroutineDispatcher
) : ISenderCardRepository {

    /**
     * The when is the lambda's value, so it must cover every response variant, and any new variant
     * needs its own branch.
     */
    override suspend fun fetchCards(senderId: String) : Result<List<SenderAccount>> = withContext(dispatcher) {
        val response = api.getSenderAccounts(senderId)

        when(response) {
            is SuccessAPI -> {
                ReadyRemit.send(Event.SENDER_ACCOUNTS, EventProperty.APISuccess(null))
                with(response.data.toDomain()){ Result.success(this) }
            }
            is FailureAPI -> {
                ReadyRemit.send(Event.SENDER_ACCOUNTS, EventProperty.APIFailure(error = response.error.message))
                Result.failure(response.error.toException())
            }
            is UnexpectedException -> {
                // Here error may be null, hence the safe call, and in that case the event carries
                // a null message.
                ReadyRemit.send(Event.SENDER_ACCOUNTS, EventProperty.APIFailure(error = response.error?.message))
                Result.failure(response.error.toCustomException())
            }
            is UnexpectedThrowable -> {
                ReadyRemit.send(Event.SENDER_ACCOUNTS, EventProperty.APIFailure(error = response.error?.message))
                Result.failure(response.error.toCustomException())
            }
        }
    }
}
