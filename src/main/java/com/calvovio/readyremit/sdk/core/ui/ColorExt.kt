package com.calvovio.readyremit.sdk.core.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

/**
 * The RGB part of the color as "%23RRGGBB": a hex code whose "#" is already escaped for a URL query.
 */
fun Color.toHexCode(): String = String.format("%%23%06X", 0xFFFFFF and toArgb())
