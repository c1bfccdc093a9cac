/*
 * A themed on/off switch that draws both option labels on a pill-shaped track and the current
 * state's label on a half-width thumb. Colors come from theme attributes and sizes are converted
 * from dp and sp using the system display metrics. Property initializers and init blocks run in
 * textual order, so the color, size and paint properties are set before the init block builds the
 * two drawables that read them. onSizeChanged sizes the track to the full view and the thumb to
 * half of it, and each drawable splits or copies its bounds for centered text in drawLabel.
 */
package com.calvovio.readyremit.sdk.utils

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.appcompat.widget.SwitchCompat
import com.calvovio.readyremit.sdk.R

internal class SwitchCompatEx : SwitchCompat {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Draws the off label in the left half and the on label in the right half of the track.
     */
    inner class TrackDrawable : GradientDrawable() {
        private val textOffBounds = Rect()
        private val textOnBounds = Rect()

        init {
            setColor(TRACK_COLOR)
            setStroke(TRACK_STROKE_WIDTH, TRACK_STROKE_COLOR)
        }

        override fun onBoundsChange(r: Rect) {
            super.onBoundsChange(r)
            // A radius of half the height gives round ends, making a pill shape.
            cornerRadius = r.height() / 2.0f
            textOffBounds.set(r)
            // For bounds (0,0,200,60) this gives off (0,0,100,60), and the offset below gives on
            // (100,0,200,60).
            textOffBounds.right /= 2
            textOnBounds.set(textOffBounds)
            textOnBounds.offset(textOffBounds.right, 0)
        }

        override fun draw(canvas: Canvas) {
            super.draw(canvas)

            drawLabel(canvas, textOffBounds, trackLabelPaint, textOff)
            drawLabel(canvas, textOnBounds, trackLabelPaint, textOn)
        }
    }

    inner class ThumbDrawable : GradientDrawable() {
        private val thumbLabelBounds = Rect()

        init {
            setColor(THUMB_COLOR)
            // The 3dp border uses the background color, so the thumb appears inset from the track.
            setStroke(getDp2Px(3.0f).toInt(), getColor(R.attr.rrmBackgroundColor))
        }

        override fun onBoundsChange(r: Rect) {
            super.onBoundsChange(r)
            cornerRadius = r.height() / 2.0f
            thumbLabelBounds.set(r)
        }

        override fun draw(canvas: Canvas) {
            super.draw(canvas)

            // The thumb shows whichever label matches the checked state, covering that half of the
            // track.
            drawLabel(canvas, thumbLabelBounds, thumbLabelPaint, getThumbLabel())
        }
    }

    val TRACK_COLOR = getColor(R.attr.rrmBackgroundColor)
    val TRACK_STROKE_WIDTH = getDp2Px(2.0f)
        .toInt()
    val TRACK_STROKE_COLOR = getColor(R.attr.rrmForegroundColor)
    val TRACK_LABEL_COLOR = getColor(R.attr.rrmTextColor)
    val TRACK_LABEL_SIZE = getSp2Px(14.0f)
    val THUMB_COLOR = getColor(R.attr.rrmForegroundColor)
    val THUMB_LABEL_COLOR = getColor(R.attr.rrmTextColor)
    val THUMB_LABEL_SIZE = getSp2Px(14.0f)

    private val trackLabelPaint = Paint().apply {
        isAntiAlias = true
        textSize = TRACK_LABEL_SIZE
        color = TRACK_LABEL_COLOR
    }

    private val thumbLabelPaint = Paint().apply {
        isAntiAlias = true
        textSize = THUMB_LABEL_SIZE
        color = THUMB_LABEL_COLOR
    }

    /**
     * This must stay below the property declarations, or the drawables would read colors and
     * paints before they are set.
     */
    init {
        background = null
        trackDrawable = TrackDrawable()
        thumbDrawable = ThumbDrawable()
    }

    fun drawLabel(
        canvas: Canvas,
        bounds: Rect,
        paint: Paint,
        text: CharSequence?,
    ) {
        if (text == null) {
            return
        }

        // The RectF starts at the origin with the text's width and height, then is shifted so its
        // center matches the bounds' center. The top value becomes the baseline because the ascent
        // is negative. Example: bounds centered at (50,30), width 40, ascent -12, descent 4: left
        // = 30, top = 30 - 8 + 12 = 34.
        with(RectF()) {
            right = paint.measureText(text, 0, text.length)
            bottom = paint.descent() - paint.ascent()
            left += bounds.centerX() - centerX()
            top += bounds.centerY() - centerY() - paint.ascent()

            canvas.drawText(text.toString(), left, top, paint)
        }
    }

    @ColorInt
    private fun getColor(@AttrRes color: Int): Int {
        val typedValue = TypedValue()
        val theme = context.theme
        // With resolveRefs true, references are followed so data holds the final color value. An
        // attribute missing from the theme leaves data at its default.
        theme.resolveAttribute(color, typedValue, true)

        return typedValue.data
    }

    /**
     * This uses the system metrics, not the context's, so any per-context display scaling is
     * ignored.
     */
    private fun getSp2Px(sp: Float) = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        sp,
        Resources.getSystem().displayMetrics,
    )

    private fun getDp2Px(dp: Float) = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp,
        Resources.getSystem().displayMetrics,
    )

    private fun getThumbLabel() = if (isChecked) {
        textOn
    } else {
        textOff
    }

    override fun onSizeChanged(
        w: Int,
        h: Int,
        oldw: Int,
        oldh: Int,
    ) {
        // The thumb is given half the width, matching the half of the track that each label fills.
        super.onSizeChanged(w, h, oldw, oldh)

        (trackDrawable as GradientDrawable).setSize(w, h)
        (thumbDrawable as GradientDrawable).setSize(w / 2, h)
    }

    /* Invalidate forces the view to be redrawn, so the thumb label is refreshed
     * to match the current checked state.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        invalidate()
        requestLayout()
    }
}
