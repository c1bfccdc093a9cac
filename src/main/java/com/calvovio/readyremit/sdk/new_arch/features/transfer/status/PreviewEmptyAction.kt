/*
 * Private no-op `() -> Unit` for previews, standing in for click callbacks.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.status

private object PreviewEmptyAction : () -> Unit {
    override fun invoke() {}
}
