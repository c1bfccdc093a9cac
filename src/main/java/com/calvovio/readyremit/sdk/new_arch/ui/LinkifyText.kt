/*
 * Shows a possibly null string in a platform TextView embedded in Compose through AndroidView,
 * styled with the given color, typeface and size. Outside preview mode it marks phone numbers and
 * web addresses as tappable links, colors them with the theme's primary color and sets a fixed 20
 * dp line height where the API allows.
 */
package com.calvovio.readyremit.sdk.new_arch.ui

import android.graphics.Typeface
import android.os.Build
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.util.Patterns
import android.widget.TextView
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.text.util.LinkifyCompat
import com.calvovio.readyremit.sdk.core.ui.ComposeColors
import kotlin.math.roundToInt

/**
 * A text composable that turns phone numbers and web URLs into clickable links.
 * Links are not added while rendering in preview mode.
 */
@Composable
fun LinkifyText(
    modifier: Modifier = Modifier,
    value: String?,
    color: Color,
    font: Typeface?,
    fontSize: TextUnit
) {
    val context = LocalContext.current
    val isInPreviewMode = LocalInspectionMode.current
    val density = LocalDensity.current

    AndroidView(
        modifier = modifier,
        factory = {
            TextView(context).apply {
                // A null value is shown as empty text.
                text = value ?: ""
                setTextColor(color.toArgb())
                typeface = font
                // The raw number is handed to setTextSize, which reads it as sp, so 14.sp gives 14
                // sp.
                textSize = fontSize.value
                if (!isInPreviewMode) {
                    LinkifyCompat.addLinks(this, Linkify.PHONE_NUMBERS)
                    LinkifyCompat.addLinks(this, Linkify.WEB_URLS)
                    // Pattern matches get the given scheme, so a bare phone match links as "tel:"
                    // plus the transformed number.
                    Linkify.addLinks(
                        this,
                        Patterns.PHONE,
                        "tel:",
                        Linkify.sPhoneNumberMatchFilter,
                        Linkify.sPhoneNumberTransformFilter
                    )
                    Linkify.addLinks(this, Patterns.WEB_URL, "https://")
                }
                setLinkTextColor(ComposeColors.primary(context).toArgb())
                // setLineHeight is only available from API 28
                if (Build.VERSION.SDK_INT >= 28) {
                    // Converts dp to pixels with the current density and rounds, e.g. 20 dp at
                    // density 2.0 gives 40 px.
                    lineHeight = with(density) { 20.dp.toPx() }.roundToInt()
                }
                // Without this movement method the link spans are drawn but taps do not open them.
                movementMethod = LinkMovementMethod.getInstance()
            }
        }
    )
}
