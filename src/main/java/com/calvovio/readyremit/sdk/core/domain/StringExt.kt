/*
 * Null-safe string fallbacks: or replaces only null, while orIfNullOrEmpty also replaces the empty
 * string.
 */
package com.calvovio.readyremit.sdk.core.domain

fun String?.or(replaceWith: String = ""): String = (this ?: replaceWith)
fun String?.orIfNullOrEmpty(replaceWith: String = ""): String = if (this.isNullOrEmpty()) replaceWith else this
