/*
 * Value pairing a card string, which may be null, with a flag for whether it has expired.
 */
package com.calvovio.readyremit.sdk.core.domain.model

data class CardSessionStatus(val card: String?, val expired: Boolean)
