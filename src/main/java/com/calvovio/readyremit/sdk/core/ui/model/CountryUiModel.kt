/*
 * UI-side country record; phone code and corridors default to null, but currencies must always be
 * supplied.
 */
package com.calvovio.readyremit.sdk.core.ui.model

import com.calvovio.readyremit.sdk.core.domain.model.CorridorBo

data class CountryUiModel(
    val name: String,
    val iso2Code: String,
    val iso3Code: String,
    val phoneCode: String? = null,
    val currencies: List<String>,
    val corridors: List<CorridorBo>? = null,
)
