package com.calvovio.readyremit.sdk.core.domain.model

/**
 * The expected delivery time of a quote: the SLA id and its display name.
 */
data class DeliverySlaBo(
    val id: String,
    val name: String,
)
