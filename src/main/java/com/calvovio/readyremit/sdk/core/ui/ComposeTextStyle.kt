package com.calvovio.readyremit.sdk.core.ui

import android.content.Context

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

import com.calvovio.readyremit.sdk.R

/**
 * Compose text styles. Colors are re-fetched via `ComposeColors` on each call
 * so theme overrides apply.
 */
internal object ComposeTextStyle {

    /**
     * The bold file is registered as FontWeight.Normal, so this style, which sets no weight,
     * matches it without synthetic bolding.
     */
    fun buttonLinkText(ctx: Context) = TextStyle(
        color = ComposeColors.buttonText(ctx),
        // Bundled Roboto Bold rather than the themed font.
        fontFamily = FontFamily(Font(R.font.rrm_ttf_roboto_bold, FontWeight.Normal)),
    )

}
