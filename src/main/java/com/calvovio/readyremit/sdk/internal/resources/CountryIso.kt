package com.calvovio.readyremit.sdk.internal.resources

/**
 * ISO 3166-1 alpha-3 country codes.
 */
internal object CountryIso {

    /**
     * Every country code the platform knows, in alphabetical order.
     */
    val ALL: List<String> = CountryCodes.iso3ToIso2.keys.sorted()
}
