/*
 * Bundles the rows of one review detail block with an optional title, total and outdated flag.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.review

import com.calvovio.readyremit.sdk.internal.api.data.Money

data class DetailBlockArgs(
    val title: String? = null,
    val fields: List<DetailField>,
    val total: Money? = null,
    val isOutDated: Boolean = false
)
