/*
 * Draws a column of letters, one per equal-height cell, and maps a touch's y position to a cell.
 * When the finger moves to a new cell, it highlights that letter, shows it in the overlay text
 * view and tells the listener. Lifting or cancelling the touch clears the highlight and hides the
 * overlay.
 */
package com.nordator.kaier.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

/**
 * Vertical index of letters; touching or dragging over it reports the letter under the finger and its
 * index in the list, and shows the letter in the overlay text view while touched.
 */
class LetterSideBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var letters: List<String> = emptyList()
    private var overlay: TextView? = null
    private var listener: OnTouchLetterListener? = null
    /**
     * Index of the letter under the finger, or -1 when not touched; onDraw colours this letter
     * differently.
     */
    private var selected = -1
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        textSize = 12 * resources.displayMetrics.scaledDensity
        color = Color.DKGRAY
    }

    fun setLetterList(list: MutableList<String>) {
        // The list is copied, so later changes to the caller's list do not reach the bar; the
        // height depends on the letter count, hence requestLayout.
        letters = list.toList()
        requestLayout()
        invalidate()
    }

    fun setOverlayTextView(textView: TextView?) {
        overlay = textView
    }

    fun setOnTouchLetterListener(listener: OnTouchLetterListener?) {
        this.listener = listener
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val w = (paint.textSize * 2).toInt()
        // Desired size is 2 text heights wide and 1.5 per letter tall; 24 px text with 10 letters
        // asks for 48×360, which resolveSize may cut to fit the parent's limits.
        val h = (paint.textSize * 1.5f * letters.size).toInt()
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (letters.isEmpty()) return
        val cell = height.toFloat() / letters.size
        letters.forEachIndexed { i, letter ->
            paint.color = if (i == selected) Color.parseColor("#DC404E") else Color.DKGRAY
            // Each letter is centred in its own cell: cell i spans cell*i to cell*(i+1).
            canvas.drawText(letter, width / 2f, cell * i + cell / 2 - (paint.descent() + paint.ascent()) / 2, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // With no letters, the touch is refused and no later events for it arrive.
        if (letters.isEmpty()) return false
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                // The touch point becomes a cell index and is clamped so touches above or below
                // the bar map to the first or last letter. For example, y 100 on a 360 px bar with
                // 10 letters gives 2.77, so index 2.
                val index = (event.y / height * letters.size).toInt().coerceIn(0, letters.size - 1)
                // Reports only a change of letter, so moving inside one cell does not repeat the
                // callback.
                if (index != selected) {
                    selected = index
                    overlay?.text = letters[index]
                    overlay?.visibility = VISIBLE
                    listener?.onLetterSelected(letters[index], index)
                    invalidate()
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Resetting to -1 lets the next touch on the same letter report it again.
                selected = -1
                overlay?.visibility = GONE
                invalidate()
            }
        }
        // Taking the down event is what brings the later move and up events to this view.
        return true
    }

    interface OnTouchLetterListener {
        fun onLetterSelected(letter: String?, position: Int)
    }
}
