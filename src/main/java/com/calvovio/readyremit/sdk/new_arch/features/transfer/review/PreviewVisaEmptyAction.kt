/*
 * Provides one shared no-argument callback that does nothing when it is invoked.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.review

internal object PreviewVisaEmptyAction : (() -> Unit) {
    override fun invoke() = Unit
}
