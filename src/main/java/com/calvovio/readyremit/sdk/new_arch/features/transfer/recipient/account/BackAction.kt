/*
 * Wraps the back callback so each invocation forwards to it.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.recipient.account

private class BackAction(
    private val onBack: () -> Unit
) : Function0<Unit> {

    override fun invoke() {
        onBack.invoke()
    }
}
