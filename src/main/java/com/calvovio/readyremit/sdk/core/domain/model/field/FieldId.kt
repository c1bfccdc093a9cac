/*
 * Holds the string identifiers for individual input fields, grouped roughly into personal,
 * address, card, payout and business details. Each constant is a compile-time string, so any code
 * that matches on one compares the value, not the constant's name.
 */
package com.calvovio.readyremit.sdk.core.domain.model.field

/**
 * Constants for field identification purposes
 */
object FieldId {
    const val ID_NUMBER = "ID_NUMBER"
    const val PHONE_NUMBER = "PHONE_NUMBER"
    const val FIRST_NAME = "FIRST_NAME"
    const val MIDDLE_NAME = "MIDDLE_NAME"
    const val LAST_NAME = "LAST_NAME"
    const val SECOND_LAST_NAME = "SECOND_LAST_NAME"

    const val ID_COUNTRY = "ID_COUNTRY"
    const val ADDRESS_COUNTRY = "ADDRESS_COUNTRY"
    const val ADDRESS_LINE_1 = "ADDRESS_LINE_1"
    const val ADDRESS_STATE = "ADDRESS_STATE"
    const val ADDRESS_CITY = "ADDRESS_CITY"
    const val ADDRESS_ZIP = "ADDRESS_ZIP"

    const val CARD_BRAND = "CARD_BRAND"
    const val CARD_HOLDER_NAME = "CARD_HOLDER_NAME"
    const val EXPIRATION_DATE = "EXPIRATION_DATE"

    const val PAYMENT_ACCOUNT_NUMBER = "PAYMENT_ACCOUNT_NUMBER"

    const val MOBILE_WALLET_PROVIDER = "MOBILE_WALLET_PROVIDER"
    const val BANK = "BANK"
    const val BANK_NAME = "BANK_NAME"
    const val BANK_BRANCH = "BANK_BRANCH"
    const val BANK_ACCOUNT_NUMBER = "BANK_ACCOUNT_NUMBER"
    const val IBAN = "IBAN"
    const val CCI = "CCI"
    const val IFSC = "IFSC"
    const val BIC = "BIC"
    const val BANK_ACCOUNT_TYPE = "BANK_ACCOUNT_TYPE"
    const val PAYER_LOCATION = "PAYER_LOCATION"
    /**
     * The value is PAYER, without the PAYER_ prefix that the constant's name carries.
     */
    const val PAYER_PAYER = "PAYER"
    const val PAYER_CITY = "PAYER_CITY"
    /**
     * The value ends in STATE_PROVINCE, not STATE_OR_PROVINCE as the constant's name reads.
     */
    const val PAYER_STATE_OR_PROVINCE = "PAYER_STATE_PROVINCE"
    /**
     * The value is REMITTANCE_PURPOSE alone, with no PAYER_ prefix.
     */
    const val PAYER_REMITTANCE_PURPOSE = "REMITTANCE_PURPOSE"

    const val NAICS = "NAICS"
    const val EMAIL_ADDRESS = "EMAIL_ADDRESS"
    const val COMPANY_NAME = "COMPANY_NAME"
    const val DATE_OF_COMPANY_REGISTRATION = "DATE_OF_COMPANY_REGISTRATION"

}
