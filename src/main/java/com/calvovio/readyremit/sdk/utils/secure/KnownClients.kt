/*
 * Fixed set of client identifiers; HashedClients currently maps a digest to BWP_NAVIGATOR only.
 */
package com.calvovio.readyremit.sdk.utils.secure

internal enum class KnownClients {
    BWP_NAVIGATOR,
    DASH,
    ALZA,
    DAILYPAY,
    QUICKLLY,
    PERCAPITA
}
