/*
 * Paints a white rounded box, with a downward triangle below it, behind its children, and pads
 * them so they sit inside the box above the arrow.
 */
package com.dorvetix.front.auxviews.common.bubblechat

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * A chat bubble: its children sit on a rounded white box with a small arrow under it, pointing down at what
 * the bubble is about.
 */
class BubbleLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val density = resources.displayMetrics.density
    /**
     * 8 dp; this is also the arrow's half-width, so its base is 16 dp wide.
     */
    private val arrowHeight = 8 * density
    private val cornerRadius = 8 * density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private val path = Path()
    private val box = RectF()

    init {
        // FrameLayout skips onDraw by default; without this call the bubble would not be painted.
        setWillNotDraw(false)
        val pad = (8 * density).toInt()
        // The extra bottom padding keeps the children out of the arrow strip.
        setPadding(pad, pad, pad, pad + arrowHeight.toInt())
    }

    override fun onDraw(canvas: Canvas) {
        box.set(0f, 0f, width.toFloat(), height - arrowHeight)
        path.reset()
        path.addRoundRect(box, cornerRadius, cornerRadius, Path.Direction.CW)
        val middle = width / 2f
        // The triangle's base lies on the box bottom, centred on the middle, and its tip touches
        // the view's bottom edge: on a 200 px wide view at density 2, the base runs from 84 to 116
        // and the tip is at 100.
        path.moveTo(middle - arrowHeight, box.bottom)
        path.lineTo(middle, height.toFloat())
        path.lineTo(middle + arrowHeight, box.bottom)
        path.close()
        canvas.drawPath(path, paint)
        // onDraw runs before the children are drawn, so the bubble stays behind them.
        super.onDraw(canvas)
    }
}
