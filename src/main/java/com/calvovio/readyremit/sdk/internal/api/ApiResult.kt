package com.calvovio.readyremit.sdk.internal.api

/**
 * Compared as an exact string; the value repeats the constant's own name.
 */
internal const val IFRAME_SESSION_EXPIRED = "IFRAME_SESSION_EXPIRED"
