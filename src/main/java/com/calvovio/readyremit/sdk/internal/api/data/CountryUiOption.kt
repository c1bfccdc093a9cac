/*
 * Pairs a country id and display name with its currency list for dropdown use. It draws a flag by
 * passing the id to CountryFlag, adding a 21 by 16 dp size after the caller's modifier.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.calvovio.readyremit.sdk.core.domain.model.field.IDropdownOption
import com.calvovio.readyremit.sdk.internal.resources.CountryFlag

internal data class CountryUiOption(override val id: String, override val name: String, val currencies: List<String>) :
    DefaultOption(), IDropdownOption {

    @Composable
    fun Icon(modifier: Modifier = Modifier) {
        CountryFlag(modifier.width(21.dp).height(16.dp), id)
    }

}
