package com.calvovio.readyremit.sdk.new_arch.ui

import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import com.calvovio.readyremit.sdk.core.ui.ComposeColors
import com.calvovio.readyremit.sdk.core.ui.ComposeFonts

/**
 * The SDK's text: theme text color and font unless the caller passes its own.
 *
 * @param color overrides the theme color; null picks textSecondary when isSecondary, else text
 * @param isBold bold weight in the theme's semi-bold font; isTitle does the same and marks a heading
 * @param alpha draws the text at medium emphasis
 * @param isHtml reads text as HTML markup
 * @param isCopiable lets the user select and copy the text
 * @param isWrap false keeps the text on one line
 */
@Composable
fun RRText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color? = null,
    fontSize: TextUnit = 16.sp,
    fontWeight: FontWeight? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    fontFamily: FontFamily? = null,
    textAlign: TextAlign? = null,
    textDecoration: TextDecoration? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    isSecondary: Boolean = false,
    isBold: Boolean = false,
    isTitle: Boolean = false,
    alpha: Boolean = false,
    isHtml: Boolean = false,
    isCopiable: Boolean = false,
    isWrap: Boolean = true,
) {
    val ctx = LocalContext.current
    val weight = fontWeight ?: if (isBold || isTitle) FontWeight.Bold else null
    val family = fontFamily
        ?: if (weight != null && weight >= FontWeight.SemiBold) ComposeFonts.semiBold(ctx) else ComposeFonts.default(ctx)
    val baseColor = color ?: if (isSecondary) ComposeColors.textSecondary(ctx) else ComposeColors.text(ctx)
    val textColor = if (alpha) baseColor.copy(alpha = ContentAlpha.medium) else baseColor
    val textModifier = if (isTitle) modifier.semantics { heading() } else modifier

    val content = @Composable {
        Text(
            text = if (isHtml) AnnotatedString.fromHtml(text) else AnnotatedString(text),
            modifier = textModifier,
            color = textColor,
            fontSize = fontSize,
            fontWeight = weight,
            fontFamily = family,
            textDecoration = textDecoration,
            textAlign = textAlign,
            lineHeight = lineHeight,
            overflow = overflow,
            softWrap = isWrap,
            maxLines = maxLines,
        )
    }
    if (isCopiable) SelectionContainer { content() } else content()
}
