package com.calvovio.readyremit.sdk.core.ui

/**
 * Tells whether the composables are being rendered in a Studio preview.
 */
object RrComposePreviewSetter {

    /**
     * Process-wide and unsynchronized; false unless a caller sets it.
     */
    private var isInPreviewMode = false

    internal fun isInPreviewMode(): Boolean {
        return isInPreviewMode
    }

    internal fun setInPreviewMode(isInPreviewMode: Boolean) {
        this.isInPreviewMode = isInPreviewMode
    }
}
