/*
 * Turns the SDK's theme color attributes into Compose colors. Every getter follows the same steps.
 * It resolves its attribute into a fresh TypedValue. If RrComposePreviewSetter reports preview
 * mode, it returns a hard-coded swatch picked by isNight; otherwise it returns the resolved data
 * as a color. Nothing is cached, so each call reflects the context's current theme.
 */
package com.calvovio.readyremit.sdk.core.ui

import android.content.Context
import android.content.res.Configuration
import android.util.TypedValue

import androidx.compose.ui.graphics.Color

import com.calvovio.readyremit.sdk.R

/**
 * Resolves the SDK's theme color attributes for Compose. In preview mode each
 * function returns a fixed light/dark fallback instead of the resolved attribute.
 */
internal object ComposeColors {
    /**
     * Only the preview fallbacks consult this; an undefined night mode counts as day.
     */
    fun isNight(ctx: Context): Boolean {
        // Masking keeps just the night bits of uiMode, so other mode flags don't affect the
        // comparison.
        val mode = ctx.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        return mode == Configuration.UI_MODE_NIGHT_YES
    }

    fun primary(ctx: Context): Color {
        val tv = TypedValue()
        // With resolveRefs true, references are followed so tv.data holds the final value. The
        // Boolean result is ignored, so an attribute missing from the theme leaves data at 0 and
        // yields a fully transparent color.
        ctx.theme.resolveAttribute(R.attr.rrmPrimaryColor, tv, true)
        // The attribute is resolved before this check, so in preview the lookup still runs and its
        // result is discarded.
        return if (RrComposePreviewSetter.isInPreviewMode()) {
            if (isNight(ctx)) Color(0xFF844FBB) else Color(0xFF934AE0)
        } else {
            // Color(Int) reads tv.data as a packed ARGB value.
            Color(tv.data)
        }
    }

    fun primaryLight(ctx: Context): Color {
        val tv = TypedValue()
        ctx.theme.resolveAttribute(R.attr.rrmPrimaryLightColor, tv, true)
        return if (RrComposePreviewSetter.isInPreviewMode()) {
            if (isNight(ctx)) Color(0xFF2B2332) else Color(0xFFF3EDFB)
        } else {
            Color(tv.data)
        }
    }

    fun background(ctx: Context): Color {
        val tv = TypedValue()
        ctx.theme.resolveAttribute(R.attr.rrmBackgroundColor, tv, true)
        return if (RrComposePreviewSetter.isInPreviewMode()) {
            if (isNight(ctx)) Color(0xFF111111) else Color(0xFFF3F4F6)
        } else {
            Color(tv.data)
        }
    }

    fun foreground(ctx: Context): Color {
        val tv = TypedValue()
        ctx.theme.resolveAttribute(R.attr.rrmForegroundColor, tv, true)
        return if (RrComposePreviewSetter.isInPreviewMode()) {
            if (isNight(ctx)) Color(0xFF1F1F1F) else Color(0xFFFFFFFF)
        } else {
            Color(tv.data)
        }
    }

    /** From `rrmButtonColor`. */
    fun buttonColor(ctx: Context): Color {
        val tv = TypedValue()
        ctx.theme.resolveAttribute(R.attr.rrmButtonColor, tv, true)
        return if (RrComposePreviewSetter.isInPreviewMode()) {
            // Both modes use the same swatch.
            if (isNight(ctx)) Color(0xFF844FBB) else Color(0xFF844FBB)
        } else {
            Color(tv.data)
        }
    }

    /** From `rrmButtonTextColor` — text drawn on top of a button. */
    fun buttonText(ctx: Context): Color {
        val tv = TypedValue()
        ctx.theme.resolveAttribute(R.attr.rrmButtonTextColor, tv, true)
        return if (RrComposePreviewSetter.isInPreviewMode()) {
            // The night and day fallbacks are equal, so isNight does not change the preview
            // result.
            if (isNight(ctx)) Color(0xFFFFFFFF) else Color(0xFFFFFFFF)
        } else {
            Color(tv.data)
        }
    }

    fun danger(ctx: Context): Color {
        val tv = TypedValue()
        ctx.theme.resolveAttribute(R.attr.rrmDangerColor, tv, true)
        return if (RrComposePreviewSetter.isInPreviewMode()) {
            if (isNight(ctx)) Color(0xFFED7083) else Color(0xFFAA220F)
        } else {
            Color(tv.data)
        }
    }

    fun dangerLight(ctx: Context): Color {
        val tv = TypedValue()
        ctx.theme.resolveAttribute(R.attr.rrmDangerLightColor, tv, true)
        return if (RrComposePreviewSetter.isInPreviewMode()) {
            // Color(Long) takes 0xAARRGGBB, so the day fallback has alpha 0x1A and is mostly
            // see-through, while the night one is opaque.
            if (isNight(ctx)) Color(0xFF533338) else Color(0x1AAA220F)
        } else {
            Color(tv.data)
        }
    }

    fun success(ctx: Context): Color {
        val tv = TypedValue()
        ctx.theme.resolveAttribute(R.attr.rrmSuccessColor, tv, true)
        return if (RrComposePreviewSetter.isInPreviewMode()) {
            // Both modes get the same value here, as with buttonColor and buttonText.
            if (isNight(ctx)) Color(0xFF008761) else Color(0xFF008761)
        } else {
            Color(tv.data)
        }
    }

    fun text(ctx: Context): Color {
        val tv = TypedValue()
        ctx.theme.resolveAttribute(R.attr.rrmTextColor, tv, true)
        return if (RrComposePreviewSetter.isInPreviewMode()) {
            if (isNight(ctx)) Color(0xFFE3E3E3) else Color(0xFF0E0F0C)
        } else {
            Color(tv.data)
        }
    }

    fun textSecondary(ctx: Context): Color {
        val tv = TypedValue()
        ctx.theme.resolveAttribute(R.attr.rrmTextSecondaryColor, tv, true)
        return if (RrComposePreviewSetter.isInPreviewMode()) {
            if (isNight(ctx)) Color(0xFFB0B0B0) else Color(0xFF454545)
        } else {
            Color(tv.data)
        }
    }

    /** From `rrmDividerColor`. */
    fun divider(ctx: Context): Color {
        val tv = TypedValue()
        ctx.theme.resolveAttribute(R.attr.rrmDividerColor, tv, true)
        return if (RrComposePreviewSetter.isInPreviewMode()) {
            if (isNight(ctx)) Color(0xFF313131) else Color(0xFFE2E2E2)
        } else {
            Color(tv.data)
        }
    }

    /** From `rrmIconColor`. */
    fun icon(ctx: Context): Color {
        val tv = TypedValue()
        ctx.theme.resolveAttribute(R.attr.rrmIconColor, tv, true)
        return if (RrComposePreviewSetter.isInPreviewMode()) {
            if (isNight(ctx)) Color(0xFF7E7E7E) else Color(0xFF444444)
        } else {
            Color(tv.data)
        }
    }

    /** From `rrmInputLineColor`. */
    fun inputLine(ctx: Context): Color {
        val tv = TypedValue()
        ctx.theme.resolveAttribute(R.attr.rrmInputLineColor, tv, true)
        return if (RrComposePreviewSetter.isInPreviewMode()) {
            if (isNight(ctx)) Color(0xFF505050) else Color(0xFF858585)
        } else {
            // Outside preview, isNight is never consulted; the day or night value is whatever the
            // context's theme resolves.
            Color(tv.data)
        }
    }
}
