/*
 * A no-argument function object that does nothing when invoked.
 */
package com.calvovio.readyremit.sdk.new_arch.features.recipients.profile

internal class PreviewNoOpAction1 : () -> Unit {
    override fun invoke() {}
}
