/*
 * Fetches a sender's KYC web flow link from TransferApi on the injected dispatcher, maps it to
 * KycFlowInfo, logs a KYC analytics event, and returns the outcome as a Result instead of
 * throwing.
 */
package com.calvovio.readyremit.sdk.kyc

import com.calvovio.readyremit.sdk.ReadyRemit
import com.calvovio.readyremit.sdk.internal.api.TransferApi
import com.calvovio.readyremit.sdk.internal.api.analitycs.Event
import com.calvovio.readyremit.sdk.internal.api.analitycs.EventProperty
import com.calvovio.readyremit.sdk.internal.api.data.toDomain
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

internal class KycRepositoryImpl(
    private val transferApi: TransferApi,
    private val dispatcher: CoroutineDispatcher,
) : KycRepository {

    override suspend fun getKycWebFlowLink(senderId: String): Result<KycFlowInfo> = withContext(dispatcher) {
        try {
            val data = transferApi.getKycFlowData(senderId).toDomain()
            ReadyRemit.send(Event.KYC, EventProperty.APISuccess(null))
            Result.success(data)
        } catch (e: Exception) {
            ReadyRemit.send(Event.KYC, EventProperty.APIFailure(e.message))
            Result.failure(e)
        }
    }
}
