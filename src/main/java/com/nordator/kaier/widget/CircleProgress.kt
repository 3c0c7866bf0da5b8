/*
 * Draws a light grey ring with an arc over it that fills current/max of a turn, and writes
 * "current/max" in the centre. The setters store a value and invalidate, so onDraw rebuilds the
 * oval from the view's current size on every frame.
 */
package com.nordator.kaier.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/** A ring filled in proportion to current/max, with "current/max" written in the middle. */
class CircleProgress @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var max = 0
    private var current = 0
    private val stroke = 4 * resources.displayMetrics.density
    private val ringPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; strokeWidth = stroke; color = Color.LTGRAY }
    private val arcPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; strokeWidth = stroke; color = Color.parseColor("#DC404E"); strokeCap = Paint.Cap.ROUND }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER; textSize = 12 * resources.displayMetrics.scaledDensity; color = Color.DKGRAY }
    private val oval = RectF()

    fun setMax(max: Int) {
        this.max = max
        invalidate()
    }

    fun getMax(): Int = max

    fun setCurrent(current: Int) {
        this.current = current
        invalidate()
    }

    fun getCurrent(): Int = current

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The stroke straddles the oval's edge, so the side is shortened by one stroke width to
        // keep the ring inside the view. For example, a 100×80 px view at density 2 gives stroke
        // 8, side 72 and oval (14, 4, 86, 76).
        val size = minOf(width, height) - stroke
        oval.set((width - size) / 2, (height - size) / 2, (width + size) / 2, (height + size) / 2)
        canvas.drawArc(oval, 0f, 360f, false, ringPaint)
        // The arc starts at 12 o'clock, and current is clamped to 0..max so it never passes one
        // turn; 3 of 4 sweeps 270°. When max is 0 or less, only the grey ring is drawn.
        if (max > 0) canvas.drawArc(oval, -90f, 360f * current.coerceIn(0, max) / max, false, arcPaint)
        // Moving the baseline by half of ascent+descent centres the glyphs vertically; the text
        // shows current without clamping.
        canvas.drawText("$current/$max", width / 2f, height / 2f - (textPaint.descent() + textPaint.ascent()) / 2, textPaint)
    }
}
