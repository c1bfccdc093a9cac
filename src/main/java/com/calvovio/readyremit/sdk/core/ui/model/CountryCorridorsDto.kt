/*
 * Holds a country together with its currency codes and corridor list as one value.
 */
package com.calvovio.readyremit.sdk.core.ui.model

import com.calvovio.readyremit.sdk.core.domain.model.CorridorBo
import com.calvovio.readyremit.sdk.core.domain.model.CountryBo

data class CountryCorridorsDto(val country: CountryBo, val currencies: List<String>, val corridors: List<CorridorBo>)
