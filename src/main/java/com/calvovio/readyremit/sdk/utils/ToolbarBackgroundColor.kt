package com.calvovio.readyremit.sdk.utils

import android.content.Context
import android.graphics.Color
import androidx.annotation.ColorInt
import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.internal.content.colorFromAttr

/**
 * The background colour of a view toolbar: the theme's foreground colour, as the Compose top bar uses.
 */
internal object ToolbarBackgroundColor {

    @ColorInt
    fun setBackgroundColor(context: Context): Int =
        context.colorFromAttr(R.attr.rrmForegroundColor, Color.WHITE)
}
