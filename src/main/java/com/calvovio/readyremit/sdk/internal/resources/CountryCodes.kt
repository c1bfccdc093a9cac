package com.calvovio.readyremit.sdk.internal.resources

import com.google.i18n.phonenumbers.PhoneNumberUtil
import java.util.Locale

/**
 * Country names and dialling codes by ISO 3166 code, as the platform and libphonenumber know them.
 */
internal object CountryCodes {

    /**
     * ISO 3166-1 alpha-3 code to alpha-2 code, e.g. "MEX" to "MX".
     */
    val iso3ToIso2: Map<String, String> = Locale.getISOCountries()
        .mapNotNull { iso2 ->
            runCatching { Locale("", iso2).isO3Country }.getOrNull()
                ?.takeIf { it.isNotEmpty() }
                ?.let { iso3 -> iso3 to iso2 }
        }
        .toMap()

    /**
     * ISO 3166-1 alpha-2 code to the country's dialling code without "+", e.g. "MX" to "52".
     * Countries without a dialling code are not listed.
     */
    val iso2ToPhone: Map<String, String> = PhoneNumberUtil.getInstance().let { phoneNumberUtil ->
        Locale.getISOCountries()
            .mapNotNull { iso2 ->
                phoneNumberUtil.getCountryCodeForRegion(iso2)
                    .takeIf { it != 0 }
                    ?.let { phoneCode -> iso2 to phoneCode.toString() }
            }
            .toMap()
    }

    /**
     * The country's name in the current locale, from an alpha-3 or alpha-2 code. An unknown code is
     * returned as it is.
     */
    fun getNameForIsoCode(isoCode: String): String {
        val code = isoCode.uppercase()
        val iso2 = if (code.length == 2) code else iso3ToIso2[code] ?: return isoCode
        return Locale("", iso2).displayCountry
    }
}
