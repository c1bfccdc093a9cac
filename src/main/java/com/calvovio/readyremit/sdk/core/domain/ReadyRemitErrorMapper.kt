/*
 * Single-method contract that turns any Throwable into an RrError; usable as a lambda.
 */
package com.calvovio.readyremit.sdk.core.domain

fun interface ReadyRemitErrorMapper {
    fun map(error: Throwable): RrError
}
