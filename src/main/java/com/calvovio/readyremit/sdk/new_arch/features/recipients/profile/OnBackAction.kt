/*
 * Wraps the back callback in a function object that only forwards the call.
 */
package com.calvovio.readyremit.sdk.new_arch.features.recipients.profile

internal class OnBackAction(
    private val onBack: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onBack()
    }

}
