/*
 * Defines text composables that each wrap Material Text with a fixed font size and line height, in
 * pairs: title 28/36, display 24/32, section 18/24, body 16/22, small 14/20 and disclaimer 12/20.
 * Fonts come from the app theme. The three helpers at the bottom look up a font attribute in the
 * current Context's theme, load that typeface and wrap it in a FontFamily. Each composable calls
 * them with LocalContext.current every time it composes. Callers pass the color, except for the
 * two link styles, which take the primary color from ComposeColors.
 */
package com.calvovio.readyremit.sdk.new_arch.compose.components

import android.content.Context
import android.util.TypedValue
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp
import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.ui.ComposeColors
import com.calvovio.readyremit.sdk.core.ui.ComposeFonts

@Composable
fun TitleScreenText(modifier: Modifier = Modifier, text: String, color: Color) {
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = 28.sp,
        fontFamily = getBoldFont(LocalContext.current),
        lineHeight = 36.sp
    )
}
@Composable
fun DisplayText(modifier: Modifier = Modifier, value: String, color: Color) {
    Text(
        text = value,
        modifier = modifier,
        color = color,
        fontSize = 24.sp,
        fontFamily = getBoldFont(LocalContext.current),
        lineHeight = 32.sp
    )
}
@Composable
fun TitleSectionText(modifier: Modifier = Modifier, text: String, color: Color) {
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = 18.sp,
        fontFamily = getBoldFont(LocalContext.current),
        lineHeight = 24.sp
    )
}

/**
 * The regular-weight body font comes from ComposeFonts.default, not from the theme lookups below,
 * so changing rrmFont does not affect this style.
 */
@Composable
fun BodyText(modifier: Modifier = Modifier, value: String, color: Color) {
    Text(
        text = value,
        modifier = modifier,
        color = color,
        fontSize = 16.sp,
        fontFamily = ComposeFonts.default(LocalContext.current),
        lineHeight = 22.sp
    )
}

@Composable
fun BodyImportantText(modifier: Modifier = Modifier, text: String, color: Color) {
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = 16.sp,
        fontFamily = getBoldFont(LocalContext.current),
        lineHeight = 22.sp
    )
}
/**
 * Color, size and family are passed as explicit parameters, which Text applies over the style, so
 * the TextStyle here only adds the underline.
 */
@Composable
fun LinkText(modifier: Modifier = Modifier, value: String) {
    Text(
        text = value,
        modifier = modifier,
        color = ComposeColors.primary(LocalContext.current),
        fontSize = 16.sp,
        fontFamily = getBoldFont(LocalContext.current),
        lineHeight = 22.sp,
        style = TextStyle(
            textDecoration = TextDecoration.Underline
        )
    )
}

@Composable
fun SmallLinkText(modifier: Modifier = Modifier, value: String) {
    Text(
        text = value,
        modifier = modifier,
        color = ComposeColors.primary(LocalContext.current),
        fontSize = 14.sp,
        fontFamily = getBoldFont(LocalContext.current),
        lineHeight = 20.sp,
        style = TextStyle(
            textDecoration = TextDecoration.Underline
        )
    )
}

/**
 * A null fontStyle leaves the style unset. Passing FontStyle.Italic still uses the default family,
 * unlike BodySmallTextItalic, which loads the theme's italic font.
 */
@Composable
fun BodySmallText(modifier: Modifier = Modifier, text: String, color: Color, fontStyle:FontStyle? = null) {
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = 14.sp,
        fontStyle = fontStyle,
        fontFamily = ComposeFonts.default(LocalContext.current),
        lineHeight = 20.sp
    )
}

/**
 * Both the italic family and FontStyle.Italic are set, so the text is marked italic even if the
 * theme's rrmFontItalic points at an upright face.
 */
@Composable
fun BodySmallTextItalic(modifier: Modifier = Modifier, text: String, color: Color) {
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = 14.sp,
        fontStyle = FontStyle.Italic,
        fontFamily = getFontItalic(LocalContext.current),
        lineHeight = 20.sp
    )
}

/**
 * This is the only style that exposes alignment, and it defaults to TextAlign.Start.
 */
@Composable
fun BodySmallImportantText(modifier: Modifier = Modifier, text: String, color: Color, textAlign: TextAlign=TextAlign.Start) {
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = 14.sp,
        fontFamily = getBoldFont(LocalContext.current),
        textAlign = textAlign,
        lineHeight = 20.sp
    )
}

/**
 * Uses the theme's rrmFont through getFont rather than ComposeFonts.default, so disclaimers can
 * differ in face from body text.
 */
@Composable
fun DisclaimerText(modifier: Modifier = Modifier, text: String, color: Color) {
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = 12.sp,
        fontFamily = getFont(LocalContext.current),
        lineHeight = 20.sp
    )
}

/**
 * With resolveRefs set to true, resolveAttribute follows references until resourceId names the
 * font itself. If the theme lacks rrmFontSemiBold, resourceId stays 0 and Resources.getFont throws
 * NotFoundException. Resources.getFont needs API 26.
 */
fun getBoldFont(context: Context): FontFamily {
    val outValue = TypedValue()
    context.theme.resolveAttribute(R.attr.rrmFontSemiBold, outValue, true)
    val typeface = context.resources.getFont(outValue.resourceId)
    return FontFamily(typeface)
}

/**
 * Same lookup as getBoldFont, but for the regular rrmFont attribute.
 */
fun getFont(context: Context): FontFamily {
    val outValue = TypedValue()
    context.theme.resolveAttribute(R.attr.rrmFont, outValue, true)
    val typeface = context.resources.getFont(outValue.resourceId)
    return FontFamily(typeface)
}

/**
 * Same lookup for rrmFontItalic. It has the same failure when the attribute is missing from the
 * theme.
 */
fun getFontItalic(context: Context): FontFamily {
    val outValue = TypedValue()
    context.theme.resolveAttribute(R.attr.rrmFontItalic, outValue, true)
    val typeface = context.resources.getFont(outValue.resourceId)
    return FontFamily(typeface)
}
