/*
 * Option whose id and name default to empty strings and which also carries a composable icon.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import androidx.compose.runtime.Composable

open class OptionWithIcon(
    override val id: String = "",
    override val name: String = "",
    open val icon: @Composable () -> Unit
) : DefaultOption()
