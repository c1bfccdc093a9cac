/*
 * Holds field set ids. The list helpers pick the transfer and cash-pickup sets by comparing
 * fieldSetId with TRANSFER_FIELDS and CASH_PICKUP_FIELDS.
 */
package com.calvovio.readyremit.sdk.core.domain.model.field

/**
 * Constants for field set identification purposes.
 */
object FieldSetId {
    const val PERSONAL_INFORMATION = "PERSONAL_INFORMATION"
    const val IDENTIFICATION_DOCUMENT = "IDENTIFICATION_DOCUMENT"
    const val ADDRESS = "ADDRESS"
    const val TRANSFER_FIELDS = "TRANSFER_FIELDS"
    const val CASH_PICKUP_FIELDS = "CASH_PICKUP_FIELDS"
    const val MOBILE_WALLET_DETAILS = "MOBILE_WALLET_DETAILS"
}
