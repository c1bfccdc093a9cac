/*
 * Pairs one page of transfers with its offset, limit, count and total.
 */
package com.calvovio.readyremit.sdk.core.domain.model

data class TransferHistoryPage(
    val pageInfo: PageInfo,
    val transfers: List<TransferBo>
) {
    data class PageInfo(
        val offset: Int,
        val limit: Int,
        val count: Int,
        val total: Int
    )
}
