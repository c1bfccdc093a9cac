/*
 * Holds one adjustment as an id, a display label and a MoneyBo amount.
 */
package com.calvovio.readyremit.sdk.core.domain.model

data class AdjustmentBo(
    val id: String,
    val label: String,
    val amount: MoneyBo
)
