/*
 * Holds one sender's details as decoded by Moshi. The id, type and field list are required, while
 * the names, KYC status and funding source may be null. The funding source defaults to null when
 * absent. isAFT reads that funding source, and mock builds a fixed sample instance.
 */
package com.calvovio.readyremit.sdk.new_arch.data.model.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SenderDetails(
    @Json(name = "senderId")
    val senderId: String,

    @Json(name = "senderType")
    val senderType: String,

    @Json(name = "firstName")
    val firstName: String?,

    @Json(name = "lastName")
    val lastName: String?,

    @Json(name = "kycStatus")
    val kycStatus: String?,

    @Json(name = "fields")
    val fields: List<Field>,

    @Json(name = "customerFundingSource")
    val customerFundingSource: CustomerFundingSource? = null,
) {
    /**
     * True only for ACCOUNTFUNDING; a null source or PREFUNDING both give false.
     */
    fun isAFT(): Boolean {
        return customerFundingSource == CustomerFundingSource.ACCOUNTFUNDING
    }

    /**
     * The value is typed Any, so any JSON shape is accepted and kept as Moshi's generic form (for
     * example a number becomes a Double).
     */
    @JsonClass(generateAdapter = true)
    data class Field(
        @Json(name = "id")
        val id: String,

        @Json(name = "type")
        val type: String,

        @Json(name = "name")
        val name: String?,

        @Json(name = "value")
        val value: Any,
    )

    enum class CustomerFundingSource(public val value: String) {
        @Json(name = "PREFUNDING")
        PREFUNDING("PREFUNDING"),

        @Json(name = "ACCOUNTFUNDING")
        ACCOUNTFUNDING("ACCOUNTFUNDING");
    }

    companion object {
        /**
         * Because kycStatus is empty, fields is empty and the funding source is null, isAFT on
         * this sample returns false.
         */
        fun mock(): SenderDetails {
            return SenderDetails(
                senderId = "senderId",
                senderType = "senderType",
                firstName = "firstName",
                lastName = "lastName",
                kycStatus = "",
                fields = listOf(),
                customerFundingSource = null
            )
        }
    }
}
