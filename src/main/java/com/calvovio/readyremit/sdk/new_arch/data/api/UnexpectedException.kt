/*
 * APIResponse case wrapping an Exception, which may be null.
 */
package com.calvovio.readyremit.sdk.new_arch.data.api

public data class UnexpectedException<T>(val error: Exception?) : APIResponse<T>()
