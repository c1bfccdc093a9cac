/*
 * Provides one shared string callback that discards whatever value it receives.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.review

internal object PreviewVisaEmptyStringCallback : (String) -> Unit {
    override fun invoke(value: String) = Unit
}
