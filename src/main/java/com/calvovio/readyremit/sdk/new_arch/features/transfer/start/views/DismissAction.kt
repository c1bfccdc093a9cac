/*
 * Wraps a dismiss callback as an invokable action that forwards each call.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.start.views

internal class DismissAction(
    private val onDismiss: () -> Unit
) {
    operator fun invoke() {
        onDismiss()
    }
}
