/*
 * Draws a notification count badge that setCount updates and redraws. Counts above 99 show as
 * "99+", and only counts above 0 set willDraw, so draw does nothing for 0 or negative counts.
 */
package badge

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable

/**
 * The count badge drawn over the toolbar's notifications icon: a filled circle of the given colour
 * in the top right corner with the count in white. A count of 0 or less draws nothing.
 */
class BadgeDrawable(context: Context, backgroundColor: Int) : Drawable() {
    /**
     * 10 scaled pixels, so the digits follow the user's font size setting.
     */
    private val textSize = 10f * context.resources.displayMetrics.scaledDensity
    private val badgePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = backgroundColor
        style = Paint.Style.FILL
    }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = android.graphics.Color.WHITE
        typeface = Typeface.DEFAULT_BOLD
        textSize = this@BadgeDrawable.textSize
        textAlign = Paint.Align.CENTER
    }
    private val textRect = Rect()
    private var count = ""
    private var willDraw = false

    fun setCount(count: Int) {
        this.count = if (count > 99) "99+" else count.toString()
        willDraw = count > 0
        invalidateSelf()
    }

    override fun draw(canvas: Canvas) {
        if (!willDraw) return
        val bounds = bounds
        val width = (bounds.right - bounds.left).toFloat()
        val height = (bounds.bottom - bounds.top).toFloat()
        // A quarter of the larger side: for 24 by 24 bounds the radius is 6, the centre lands at
        // (22, 1) and the circle is drawn with radius 11.5, reaching past the top and right edges.
        val radius = Math.max(width, height) / 2 / 2
        val centerX = width - radius - 1 + 5
        val centerY = radius - 5
        canvas.drawCircle(centerX, centerY, radius + 5.5f, badgePaint)
        textPaint.getTextBounds(count, 0, count.length, textRect)
        val textHeight = (textRect.bottom - textRect.top).toFloat()
        // The baseline is lowered by half the glyph height so the count sits roughly centred on
        // the circle's centre.
        canvas.drawText(count, centerX, centerY + textHeight / 2f, textPaint)
    }

    override fun setAlpha(alpha: Int) {}

    override fun setColorFilter(colorFilter: ColorFilter?) {}

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.UNKNOWN
}
