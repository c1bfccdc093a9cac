/*
 * Immutable value holding a card session's domain, its operation and a flag for showing the CVV
 * disclaimer.
 */
package com.calvovio.readyremit.sdk.core.domain.model

data class CardSessionBo(
    val domain: String,
    val operation: String,
    val shouldShowCVVDisclaimer: Boolean
)
