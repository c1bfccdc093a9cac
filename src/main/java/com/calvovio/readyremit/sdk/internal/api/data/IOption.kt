/*
 * Sealed contract for options carrying a string id and name.
 */
package com.calvovio.readyremit.sdk.internal.api.data

internal sealed interface IOption {
    val id: String
    val name: String
}
