package com.calvovio.readyremit.sdk.internal.api

/**
 * Every outcome of a call that brought no body: the server's errors, a network or an unexpected one.
 */
sealed class Failure<out T> : ApiResult<T>()
