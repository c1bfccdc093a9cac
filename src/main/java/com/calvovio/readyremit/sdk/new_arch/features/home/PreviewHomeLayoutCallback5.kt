/*
 * A stateless callback that takes two strings, ignores both, and does nothing.
 */
package com.calvovio.readyremit.sdk.new_arch.features.home

internal object PreviewHomeLayoutCallback5 : (String, String) -> Unit {
    override fun invoke(p1: String, p2: String) {
    }
}
