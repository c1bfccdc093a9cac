/*
 * Wraps another drawable and clips it to a rounded rectangle whose corner radius scales with
 * height. On API 28 and above it draws a white-to-black gradient over the clipped area with
 * OVERLAY blending. It then strokes a faint black border just inside the edge. The clip, border
 * and gradient all depend on size, so init builds them and onBoundsChange rebuilds them whenever
 * the bounds change.
 */
package com.calvovio.readyremit.sdk.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.graphics.drawable.DrawableWrapper
import android.os.Build
import kotlin.ranges.coerceAtLeast

class BorderedDrawable(
    drawable: Drawable?,
    borderThickness: Float,
) : DrawableWrapper(drawable) {

    private var clipPath: Path
    private var borderPath: Path
    private var overlayGradientPaint: Paint
    private val borderThickness: Float
    private val borderPaint: Paint

    /**
     * Uses display density as the thickness, so the border is one density-independent pixel wide,
     * for example 3 px at density 3.0.
     */
    constructor(context: Context, drawable: Drawable?) : this(
        drawable,
        context.resources.displayMetrics.density
    )

    init {
        // This must be set before the create calls below, which read it, and it keeps the stroke
        // at least 1 px wide.
        this.borderThickness = borderThickness.coerceAtLeast(1.0f)

        borderPaint = Paint().apply {
            color = Color.argb(0.1f, 0f, 0f, 0f)
            style = Paint.Style.STROKE
            strokeWidth = this@BorderedDrawable.borderThickness
            xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OVER)
        }

        // At construction the bounds are often still empty, so these first paths may be zero-sized
        // until onBoundsChange runs.
        val bounds = RectF(this.bounds)
        clipPath = createOutlineClipPath(bounds)
        borderPath = createBorderPath(bounds)
        overlayGradientPaint = createOverlayGradientPaint(bounds)
    }

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)

        val boundsF = RectF(bounds)
        clipPath = createOutlineClipPath(boundsF)
        borderPath = createBorderPath(boundsF)
        overlayGradientPaint = createOverlayGradientPaint(boundsF)
    }

    override fun draw(canvas: Canvas) {
        // Saving and restoring to this count keeps the clip from leaking into whatever the canvas
        // draws after this drawable.
        val saveCount = canvas.save()
        canvas.clipPath(clipPath)
        // The wrapped drawable is drawn after clipping, so its corners are cut to the rounded
        // shape.
        super.draw(canvas)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // The overlay gradient is drawn only on API 28 and above.
            canvas.drawPath(clipPath, overlayGradientPaint)
        }
        // The border is drawn last so it sits on top of the content and the overlay.
        canvas.drawPath(borderPath, borderPaint)
        canvas.restoreToCount(saveCount)
    }

    private fun createOutlineClipPath(bounds: RectF): Path {
        val cornerRadius = cornerRadiusFor(bounds)
        return Path().apply {
            addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW)
        }
    }

    private fun createBorderPath(bounds: RectF): Path {
        // A stroke is centred on its path, so insetting by half its width keeps the whole stroke
        // inside the clip. For example, thickness 3 on a 100-high bounds gives an inset of 1.5, a
        // 97-high rect and a radius of 9.7.
        val borderInset = borderThickness / 2f

        return RectF(
            bounds.left + borderInset,
            bounds.top + borderInset,
            bounds.right - borderInset,
            bounds.bottom - borderInset
        ).let { borderBounds ->
            val cornerRadius = cornerRadiusFor(borderBounds)
            Path().apply {
                addRoundRect(borderBounds, cornerRadius, cornerRadius, Path.Direction.CW)
            }
        }
    }

    private fun cornerRadiusFor(bounds: RectF): Float {
        // Corner radius is a tenth of the height.
        return bounds.height() / 10f;
    }

    // Gradient's points are relative to the bounds being drawn into.
    private fun createOverlayGradientPaint(bounds: RectF): Paint {
        val x = bounds.width() / 2f
        // Inset by half a pixel from top and bottom, the gradient runs vertically along the
        // horizontal centre line.
        val y0 = .5f
        val y1 = bounds.height() - .5f
        return Paint().apply {
            style = Paint.Style.FILL
            shader = LinearGradient(
                x, y0, x, y1,
                intArrayOf(Color.argb(178, 255, 255, 255), Color.argb(76, 0, 0, 0)),
                floatArrayOf(0f, 1f),
                Shader.TileMode.CLAMP,
            )
            xfermode = PorterDuffXfermode(PorterDuff.Mode.OVERLAY)
        }
    }

}
