package com.calvovio.readyremit.sdk.internal.api.data

import androidx.compose.runtime.Composable

/**
 * Carries countryCodeNumber alongside the id, name and icon it overrides from OptionWithIcon.
 */
internal data class CountryOptionWithIcon(
    override val id: String,
    override val name: String,
    override val icon: @Composable () -> Unit,
    val countryCodeNumber: String
) : OptionWithIcon(icon = icon)
