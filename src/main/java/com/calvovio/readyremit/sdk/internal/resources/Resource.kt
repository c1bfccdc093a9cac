/*
 * Exposes NONE, a compile-time integer constant equal to zero.
 */
package com.calvovio.readyremit.sdk.internal.resources

object Resource {
    const val NONE = 0
}
