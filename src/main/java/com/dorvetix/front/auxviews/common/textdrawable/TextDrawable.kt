package com.dorvetix.front.auxviews.common.textdrawable

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.graphics.drawable.shapes.RectShape
import android.graphics.drawable.shapes.RoundRectShape
import android.graphics.drawable.shapes.Shape

/**
 * A shape (rectangle, rounded rectangle or circle) filled with a colour, with a text (usually
 * initials) centred on it. Built with [builder], e.g.
 * `TextDrawable.builder().beginConfig().width(40).height(40).endConfig().buildRound("AB", color)`.
 */
class TextDrawable private constructor(builder: Builder) : ShapeDrawable(builder.shape) {

    private val text: String = if (builder.toUpperCase) builder.text.uppercase() else builder.text
    private val width = builder.width
    private val height = builder.height
    private val fontSize = builder.fontSize
    private val textPaint = Paint().apply {
        color = builder.textColor
        isAntiAlias = true
        isFakeBoldText = builder.isBold
        style = Paint.Style.FILL
        typeface = builder.font
        textAlign = Paint.Align.CENTER
        strokeWidth = builder.borderThickness.toFloat()
    }
    private val borderThickness = builder.borderThickness
    private val borderPaint = Paint().apply {
        color = darker(builder.color)
        style = Paint.Style.STROKE
        strokeWidth = builder.borderThickness.toFloat()
        isAntiAlias = true
    }

    init {
        paint.color = builder.color
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        val r = bounds
        if (borderThickness > 0) {
            val half = borderThickness / 2f
            val border = shape.clone()
            border.resize(r.width() - borderThickness.toFloat(), r.height() - borderThickness.toFloat())
            val borderCount = canvas.save()
            canvas.translate(r.left + half, r.top + half)
            border.draw(canvas, borderPaint)
            canvas.restoreToCount(borderCount)
        }
        val count = canvas.save()
        canvas.translate(r.left.toFloat(), r.top.toFloat())
        val w = if (width < 0) r.width() else width
        val h = if (height < 0) r.height() else height
        textPaint.textSize = (if (fontSize < 0) minOf(w, h) / 2 else fontSize).toFloat()
        canvas.drawText(text, w / 2f, h / 2f - (textPaint.descent() + textPaint.ascent()) / 2, textPaint)
        canvas.restoreToCount(count)
    }

    override fun getIntrinsicWidth(): Int = width

    override fun getIntrinsicHeight(): Int = height

    private fun darker(color: Int): Int = Color.rgb(
        (Color.red(color) * 0.9f).toInt(), (Color.green(color) * 0.9f).toInt(), (Color.blue(color) * 0.9f).toInt()
    )

    /** Configures and builds a [TextDrawable]; beginConfig/endConfig only frame the settings. */
    class Builder internal constructor() {
        internal var text = ""
        internal var color = Color.GRAY
        internal var borderThickness = 0
        internal var width = -1
        internal var height = -1
        internal var shape: Shape = RectShape()
        internal var textColor = Color.WHITE
        internal var font: Typeface = Typeface.create("sans-serif-light", Typeface.NORMAL)
        internal var isBold = false
        internal var fontSize = -1
        internal var toUpperCase = false

        fun beginConfig(): Builder = this
        fun endConfig(): Builder = this
        fun width(width: Int): Builder = apply { this.width = width }
        fun height(height: Int): Builder = apply { this.height = height }
        fun textColor(color: Int): Builder = apply { textColor = color }
        fun withBorder(thickness: Int): Builder = apply { borderThickness = thickness }
        fun useFont(font: Typeface): Builder = apply { this.font = font }
        fun fontSize(size: Int): Builder = apply { fontSize = size }
        fun bold(): Builder = apply { isBold = true }
        fun toUpperCase(): Builder = apply { toUpperCase = true }

        fun rect(): Builder = apply { shape = RectShape() }
        fun round(): Builder = apply { shape = OvalShape() }
        fun roundRect(radius: Int): Builder = apply {
            val r = radius.toFloat()
            shape = RoundRectShape(floatArrayOf(r, r, r, r, r, r, r, r), null, null)
        }

        fun build(text: String, color: Int): TextDrawable {
            this.color = color
            this.text = text
            return TextDrawable(this)
        }

        fun buildRect(text: String, color: Int): TextDrawable = rect().build(text, color)
        fun buildRound(text: String, color: Int): TextDrawable = round().build(text, color)
        fun buildRoundRect(text: String, color: Int, radius: Int): TextDrawable = roundRect(radius).build(text, color)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
