/*
 * Contract for fetching a sender's KYC web flow link as a Result.
 */
package com.calvovio.readyremit.sdk.kyc

internal interface KycRepository {
    suspend fun getKycWebFlowLink(senderId: String): Result<KycFlowInfo>
}
