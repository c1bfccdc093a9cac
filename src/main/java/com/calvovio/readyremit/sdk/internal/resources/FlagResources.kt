package com.calvovio.readyremit.sdk.internal.resources

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.internal.content.getIdentifierFromCode

import kotlin.math.roundToInt

/**
 * Wrapper method that retrieves a flag image drawable from an ISO 3166 country code.
 *
 * @param countryIsoCode An ISO-3166 country code.
 *
 * @return A flag drawable, or null if it could not be loaded.
 */
fun Context.getFlagDrawableForCountryCode(countryIsoCode: String): Drawable? {
    // Resource names must be lowercase, so a code of "US" looks up
    // ready_remit_ic_flag_iso_3166_us.
    return AppCompatResources.getDrawable(
        this,
        getIdentifierFromCode(
            countryIsoCode,
            "drawable",
            { code -> "ready_remit_ic_flag_iso_3166_${code.lowercase()}" },
            R.drawable.ready_remit_ic_flag_fallback,
            FlagCountryCodeResCache
        )
    )
}

/**
 * Retrieves the flag for an ISO 3166 country code, scaled down for use as a text view icon.
 *
 * @param countryIsoCode An ISO-3166 country code.
 * @return The scaled flag drawable.
 */
fun Context.getFlagDrawableToTextView(countryIsoCode: String): Drawable {
    val drawable = this.getFlagDrawableForCountryCode(countryIsoCode)

    // These sizes are raw pixels, not dp, so the icon is the same pixel size on every screen
    // density.
    val desiredWidth = 21
    val desiredHeight = 16

    val bitmap = (drawable as BitmapDrawable).bitmap
    // Filtering is off, so the scaling uses nearest-neighbour sampling.
    val bitmapResized = Bitmap.createScaledBitmap(bitmap, desiredWidth, desiredHeight, false)

    val startIconDrawable = BitmapDrawable(this.resources, bitmapResized)

    return startIconDrawable
}

@Composable
internal fun CountryFlag(modifier: Modifier = Modifier, countryIsoCode: String = "", currencyIsoCode: String = "") {
    val context = LocalContext.current

    // A currency code takes precedence over the country code when both are given
    val flagResource = if (currencyIsoCode.isNotBlank()) {
        context.getFlagDrawableForCurrencyCode(currencyIsoCode)
    } else {
        context.getFlagDrawableForCountryCode(countryIsoCode)
    }

    val density = LocalDensity.current

    val widthDp = 189.dp
    val heightDp = 144.dp

    val widthPx = with(density) { widthDp.toPx().roundToInt() }
    val heightPx = with(density) { heightDp.toPx().roundToInt() }

    // The bitmap takes the flag's own intrinsic size, and 189 x 144 dp applies only when no
    // drawable loaded; at density 2.0 that is 378 x 288 px, the same 21:16 shape as the text icon.
    val flagBitmap = Bitmap.createBitmap(
        flagResource?.intrinsicWidth ?: widthPx,
        flagResource?.intrinsicHeight ?: heightPx,
        Bitmap.Config.ARGB_8888
    )

    val canvas = Canvas(flagBitmap)
    // A drawable paints only inside its bounds, so they are stretched to the whole bitmap first.
    flagResource?.setBounds(0, 0, canvas.width, canvas.height)
    // With no drawable, the new ARGB_8888 bitmap stays fully transparent.
    flagResource?.draw(canvas)

    Image(
        bitmap = flagBitmap.asImageBitmap(),
        contentDescription = "$countryIsoCode flag",
        modifier = modifier
    )
}

/**
 * Wrapper method that retrieves a flag image drawable from an ISO 4217 currency code.
 *
 * @param currencyIsoCode An ISO-4217 currency code.
 *
 * @return A flag drawable, or null if it could not be loaded.
 */
fun Context.getFlagDrawableForCurrencyCode(currencyIsoCode: String): Drawable? {
    return AppCompatResources.getDrawable(
        this,
        getIdentifierFromCode(
            currencyIsoCode,
            "drawable",
            { code -> "ready_remit_ic_flag_iso_4217_${code.lowercase()}" },
            R.drawable.ready_remit_ic_flag_fallback,
            FlagCurrencyCodeResCache
        )
    )
}
