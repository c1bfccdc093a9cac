/*
 * APIResponse case wrapping a Throwable, which may be null.
 */
package com.calvovio.readyremit.sdk.new_arch.data.api

public data class UnexpectedThrowable<T>(val error: Throwable?) : APIResponse<T>()
