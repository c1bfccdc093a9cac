/*
 * Requires implementers to expose a string id and a string name.
 */
package com.calvovio.readyremit.sdk.internal.api.data

internal interface Selection {
    val id: String
    val name: String
}
