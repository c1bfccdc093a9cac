package com.calvovio.readyremit.sdk.core.ui

import android.content.Context
import android.util.TypedValue

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily

import com.calvovio.readyremit.sdk.R

/**
 * Resolves the SDK's theme font attributes for Compose on every access so
 * theme overrides apply.
 */
internal object ComposeFonts {
    /**
     * Resolves theme attribute `rrmFont`; falls back to the default family
     * in preview mode.
     */
    fun default(ctx: Context): FontFamily {
        val tv = TypedValue()
        ctx.theme.resolveAttribute(R.attr.rrmFont, tv, true)
        return if (RrComposePreviewSetter.isInPreviewMode()) {
            FontFamily.Default
        } else {
            // resourceId holds the font resource the attribute resolves to. If the theme lacks the
            // attribute, it stays 0.
            FontFamily(Font(tv.resourceId))
        }
    }

    /**
     * Resolves theme attribute `rrmFontSemiBold`; falls back to the bundled
     * Roboto Bold in preview mode.
     */
    fun semiBold(ctx: Context): FontFamily {
        val tv = TypedValue()
        ctx.theme.resolveAttribute(R.attr.rrmFontSemiBold, tv, true)
        return if (RrComposePreviewSetter.isInPreviewMode()) {
            // Preview loads the font eagerly through Resources.getFont, which needs API 26. The
            // other branch only wraps a resource id for Compose to load.
            FontFamily(ctx.resources.getFont(R.font.rrm_roboto_bold))
        } else {
            FontFamily(Font(tv.resourceId))
        }
    }
}
