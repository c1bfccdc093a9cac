/*
 * Country value holding its name, its ISO two-letter and three-letter codes, and an optional phone
 * code that defaults to null.
 */
package com.calvovio.readyremit.sdk.core.domain.model

data class CountryBo(val name: String, val iso2Code: String, val iso3Code: String, val phoneCode: String? = null)
