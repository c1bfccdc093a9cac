/*
 * Casts any receiver to the reified type T, throwing if it isn't one.
 */
package com.calvovio.readyremit.sdk.utils

inline fun <reified T> Any?.requireAs(): T {
    return this as T
}
