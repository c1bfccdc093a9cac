/*
 * Turns a drawable resource into a Compose bitmap and shows it as an icon tinted with the theme
 * icon color. provideImage builds the ImageBitmap that CircleImage displays.
 */
package com.calvovio.readyremit.sdk.new_arch.compose.components

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas

import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext

import com.calvovio.readyremit.sdk.core.ui.ComposeColors

@Composable
fun CircleImage(
    modifier: Modifier = Modifier,
    bitmap: ImageBitmap
) {
    Icon(
        bitmap = bitmap,
        contentDescription = null,
        modifier = modifier,
        tint = ComposeColors.icon(LocalContext.current)
    )
}

/** Renders the drawable resource into a bitmap, 32x32 when the drawable is missing. */
fun provideImage(ctx: Context, id: Int): ImageBitmap {
    val image = AppCompatResources.getDrawable(ctx, id)
    // When the drawable is missing, a blank 32x32 bitmap is still returned, so callers always get
    // an image.
    val bitmap = Bitmap.createBitmap(
        image?.intrinsicWidth ?: 32,
        image?.intrinsicHeight ?: 32,
        Bitmap.Config.ARGB_8888
    )

    val canvas = Canvas(bitmap)

    if (image != null) {
        // The bounds must cover the whole canvas before drawing, or the drawable draws into empty
        // default bounds and nothing appears.
        image.setBounds(0, 0, canvas.width, canvas.height)
    }
    if (image != null) {
        image.draw(canvas)
    }

    return bitmap.asImageBitmap()
}
