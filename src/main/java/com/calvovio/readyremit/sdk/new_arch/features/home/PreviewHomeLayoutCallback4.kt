/*
 * A stateless callback with no arguments, whose invoke does nothing.
 */
package com.calvovio.readyremit.sdk.new_arch.features.home

internal object PreviewHomeLayoutCallback4 : () -> Unit {
    override fun invoke() {
    }
}
