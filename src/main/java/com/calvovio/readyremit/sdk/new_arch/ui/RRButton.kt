/*
 * Defines the SDK's Compose buttons: a full-width Material button drawn in the SDK's button color,
 * and a tappable underlined text link, plus their previews. RRButton picks its fill and outline
 * from isSecondary, dims itself when disabled, and passes everything else straight to Material's
 * Button. Each preview turns on RrComposePreviewSetter's preview mode before it composes the
 * button.
 */
package com.calvovio.readyremit.sdk.new_arch.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonElevation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.ui.ComposeColors
import com.calvovio.readyremit.sdk.core.ui.RrComposePreviewSetter

@Composable
fun RRButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource? = remember { MutableInteractionSource() },
    elevation: ButtonElevation? = null,
    shape: Shape = RoundedCornerShape(4.dp),
    border: BorderStroke? = null,
    isSecondary: Boolean = false,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    onClick: () -> Unit,
    content: @Composable RowScope.() -> Unit
) {

    // The enabled and disabled backgrounds both use this color, so a disabled button is marked
    // only by the lowered alpha in buttonMod.
    var buttonColor = ComposeColors.buttonColor(LocalContext.current)

    var injectBorder: BorderStroke? = null

    // Secondary buttons are transparent with an outline in the button color
    if (isSecondary) {
        buttonColor = Color.Transparent
        // Reads the button color again because buttonColor was just set to transparent; the
        // outline keeps the original color.
        injectBorder = BorderStroke(width = 2.dp, ComposeColors.buttonColor(LocalContext.current))
    }

    // Setting disabledBackgroundColor to the same color stops Material's default disabled tint
    // from applying.
    val buttonColors = ButtonDefaults.buttonColors(
        backgroundColor = buttonColor,
        disabledBackgroundColor = buttonColor
    )
    // The fixed modifiers come before the caller's modifier. A width the caller sets comes after
    // fillMaxWidth, so it cannot narrow the button. At enabled = false the whole button, content
    // included, is drawn at 0.3 alpha.
    val buttonMod = Modifier
        .defaultMinSize(minHeight = 48.dp)
        .alpha(alpha = if (!enabled) .3f else 1f)
        .fillMaxWidth()
        .then(modifier)

    // A border passed by the caller takes precedence. For a secondary button it replaces the 2dp
    // outline, leaving only the transparent fill.
    Button(
        onClick = onClick, modifier = buttonMod, enabled = enabled,
        interactionSource = interactionSource,
        elevation = elevation,
        shape = shape,
        border = border ?: injectBorder,
        colors = buttonColors,
        contentPadding = contentPadding,
        content = content
    )
}

/**
 * Underlined, bold, right-aligned text in the primary color, over backgroundColor (transparent
 * by default), that calls onClick when tapped.
 */
@Composable
fun RRTextButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    text: String,
    verticalTouchPadding:Dp = 8.dp,
    horizontalTouchPadding:Dp = 8.dp,
    backgroundColor: Color = Color.Transparent
) {
    // The background is applied before both paddings, so it fills the padded area. With the 8dp
    // defaults, that is 16dp more than the text in each direction.
    val textButtonMod = modifier
        .background(backgroundColor)
        .padding(vertical = verticalTouchPadding)
        .padding(horizontal = horizontalTouchPadding)
        .clickable { onClick() }

    // The text is drawn in the primary color rather than the button color that RRButton uses.
    RRText(
        text = text,
        modifier = textButtonMod,
        color = ComposeColors.primary(LocalContext.current),
        fontWeight = FontWeight.Bold,
        fontSize = 16.sp,
        textDecoration = TextDecoration.Underline,
        textAlign = TextAlign.Right,
        lineHeight = 22.sp
    )
}

@Preview
@Composable
fun RRButtonPreview() {
    RrComposePreviewSetter.setInPreviewMode(true)
    RRButton(onClick = { }) {
        RRText(text = "preview")

    }
}
@Preview
@Composable
fun RRDisabledButtonPreview() {
    RrComposePreviewSetter.setInPreviewMode(true)
    // Shows the disabled look, which is the same fill drawn at 0.3 alpha.
    RRButton(onClick = { }, enabled = false) {
        RRText(text = "preview")

    }
}

@Preview
@Composable
private fun RRTextButtonPreview() {
    RrComposePreviewSetter.setInPreviewMode(true)
    // The label comes from a string resource, so the preview shows the app's real wording for
    // R.string.rrm_change.
    RRTextButton(modifier = Modifier, onClick = { }, text = stringResource(id = R.string.rrm_change))
}
