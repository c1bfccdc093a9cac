/*
 * Names the two amounts, send or receive, that a quote can be based on.
 */
package com.calvovio.readyremit.sdk.internal.api.data

enum class QuoteBy {
    SEND_AMOUNT,
    RECEIVE_AMOUNT
}
