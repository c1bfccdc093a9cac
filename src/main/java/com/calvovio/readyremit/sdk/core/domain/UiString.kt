/*
 * Wraps an Int id for UI text; it defaults to zero.
 */
package com.calvovio.readyremit.sdk.core.domain

data class UiString(
    val id: Int = 0,
)
