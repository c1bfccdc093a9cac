/*
 * Runtime exception that carries the id of a transfer that was not found.
 */
package com.calvovio.readyremit.sdk.core.domain.exception

data class TransferNotFoundException(
    val transferId: String
) : RuntimeException()
