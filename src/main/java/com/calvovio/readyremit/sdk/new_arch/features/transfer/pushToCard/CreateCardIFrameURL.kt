/*
 * Builds the address of the card-entry page by appending query parameters for the current theme
 * colors, the language and fixed layout flags, so that the embedded page matches the SDK's look.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.pushToCard

import android.content.Context
import com.calvovio.readyremit.sdk.core.ui.ComposeColors
import com.calvovio.readyremit.sdk.core.ui.LocaleConfigurator
import com.calvovio.readyremit.sdk.core.ui.toHexCode

internal fun createCardIFrameURL(domainURL: String, ctx: Context): String {
    val defaultLanguage = LocaleConfigurator().getDefaultLanguage(ctx)
    // Any default language that contains "es", in any case, maps to es-MX. Everything else, for
    // example "fr", falls back to en-US.
    val lng = if (defaultLanguage.contains("es", ignoreCase = true)) "es-MX" else "en-US"

    // A "?" is always added, so domainURL is expected to have no query string of its own. Each
    // color is read from ctx when the address is built.
    return domainURL +
            "?primary=${ComposeColors.primary(ctx).toHexCode()}" +
            "&primaryLight=${ComposeColors.primaryLight(ctx).toHexCode()}" +
            "&text=${ComposeColors.text(ctx).toHexCode()}" +
            "&textSecondary=${ComposeColors.textSecondary(ctx).toHexCode()}" +
            "&foreground=${ComposeColors.foreground(ctx).toHexCode()}" +
            "&background=${ComposeColors.background(ctx).toHexCode()}" +
            "&inputLine=${ComposeColors.inputLine(ctx).toHexCode()}" +
            "&divider=${ComposeColors.divider(ctx).toHexCode()}" +
            "&icon=${ComposeColors.icon(ctx).toHexCode()}" +
            "&success=${ComposeColors.success(ctx).toHexCode()}" +
            "&danger=${ComposeColors.danger(ctx).toHexCode()}" +
            "&dangerLight=${ComposeColors.dangerLight(ctx).toHexCode()}" +
            "&buttonText=${ComposeColors.buttonText(ctx).toHexCode()}" +
            "&buttonColor=${ComposeColors.buttonColor(ctx).toHexCode()}" +
            "&lng=$lng" +
            "&darkMode=${ComposeColors.isNight(ctx)}" +
            "&showStep=0" +
            "&hideTitle=1" +
            "&alignTop=1" +
            "&gutters=16px"
}
