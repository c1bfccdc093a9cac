/*
 * Holds a sender's identity, KYC status, customer data and raw output fields; address and phone
 * are read from those fields by key, with empty text for missing keys, and the funding source
 * decides whether AFT is enabled.
 */
package com.calvovio.readyremit.sdk.core.domain.model

import com.calvovio.readyremit.sdk.core.domain.model.field.OutputField
import com.calvovio.readyremit.sdk.core.domain.model.field.stringValueFor
import com.calvovio.readyremit.sdk.kyc.KycStatus

data class SenderDetailsBo(
    val senderId: String,
    val senderType: SenderType = SenderType.PERSON,
    val firstName: String?,
    val lastName: String?,
    val kycStatus: KycStatus,
    val fields: List<OutputField>,
    val customerId: String?,
    val customerName: String?,
    val customerFundingSource: CustomerFundingSource = CustomerFundingSource.PREFUNDING
) {
    /**
     * True only for ACCOUNTFUNDING, so the PREFUNDING default yields false.
     */
    fun hasAftEnabled(): Boolean {
        return customerFundingSource == CustomerFundingSource.ACCOUNTFUNDING
    }

    enum class CustomerFundingSource(val value: String){
        PREFUNDING("PREFUNDING"),
        ACCOUNTFUNDING("ACCOUNTFUNDING")
    }
    val fullName
        get() = "$firstName $lastName"

    /**
     * Builds three lines: street, "city, state", zip; with only ADDRESS_ZIP "12345" set, the
     * result is "\n, \n12345".
     */
    val address
        get() = fields.stringValueFor("ADDRESS_LINE_1").orEmpty() + "\n" +
                "${fields.stringValueFor("ADDRESS_CITY").orEmpty()}, ${fields.stringValueFor("ADDRESS_STATE").orEmpty()}\n" +
                fields.stringValueFor("ADDRESS_ZIP").orEmpty()

    val phone
        get() = fields.stringValueFor("PHONE_NUMBER").orEmpty()
}
