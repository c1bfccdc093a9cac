/*
 * A private composable that emits no UI when called.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.start

import androidx.compose.runtime.Composable

@Composable
private fun EmptyStartTransferContent() {
    // Renders nothing
}
