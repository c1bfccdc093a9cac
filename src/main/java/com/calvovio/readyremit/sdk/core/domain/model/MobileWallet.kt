/*
 * Models a mobile wallet as a dropdown option, with id required and name defaulting to empty, and
 * splits the supported provider constants into two fixed companion lists.
 */
package com.calvovio.readyremit.sdk.core.domain.model

import com.calvovio.readyremit.sdk.core.domain.model.field.IDropdownOption

data class MobileWallet(
    override val id: String,
    override val name: String = "",
) : IDropdownOption {
    enum class SupportedProviders {
        PH010197, PH010198, PH010199,
        GH22000002, GH22000003, GH22000004,
        AIRTEL_MONEY, MTN_MOBILE_MONEY,
        PAYMAYA, GCASH,
    }

    companion object {
        /**
         * Holds the first six enum constants.
         */
        val MASTERCARD_PROVIDERS =
            listOf(
                SupportedProviders.PH010197, SupportedProviders.PH010198, SupportedProviders.PH010199,
                SupportedProviders.GH22000002, SupportedProviders.GH22000003, SupportedProviders.GH22000004,
            )

        /**
         * Holds the other four, so the two lists together cover every constant once.
         */
        val VISA_PROVIDERS =
            listOf(
                SupportedProviders.AIRTEL_MONEY, SupportedProviders.MTN_MOBILE_MONEY,
                SupportedProviders.PAYMAYA, SupportedProviders.GCASH,
            )
    }
}
