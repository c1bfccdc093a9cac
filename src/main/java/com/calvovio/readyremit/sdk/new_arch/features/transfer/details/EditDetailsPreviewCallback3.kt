/*
 * A singleton () -> Unit whose invoke does nothing when called.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.details

internal object EditDetailsPreviewCallback3 : () -> Unit {
    override fun invoke() {
    }

}
