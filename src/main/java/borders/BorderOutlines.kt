package borders

import androidx.compose.ui.graphics.Path
import androidx.compose.ui.unit.Density

/**
 * Paths for ThreeSidedBorderShape: each draws three sides of a box of the packed size, leaving
 * one side open so cells placed next to each other don't draw a shared edge twice. The stroke
 * width (dp) insets the lines by half a stroke so they stay inside the box.
 */
object BorderOutlines {

    /** Left, top and bottom; the right side stays open. */
    @JvmStatic
    fun variantZeroPath(density: Density, size: Long, strokeWidth: Float): Path {
        val (w, h, i) = box(density, size, strokeWidth)
        return Path().apply {
            moveTo(w, i); lineTo(i, i); lineTo(i, h - i); lineTo(w, h - i)
        }
    }

    /** Top, right and bottom; the left side stays open. */
    @JvmStatic
    fun variantOnePath(density: Density, size: Long, strokeWidth: Float): Path {
        val (w, h, i) = box(density, size, strokeWidth)
        return Path().apply {
            moveTo(0f, i); lineTo(w - i, i); lineTo(w - i, h - i); lineTo(0f, h - i)
        }
    }

    /** Left, bottom and right; the top stays open. */
    @JvmStatic
    fun defaultPath(density: Density, size: Long, strokeWidth: Float): Path {
        val (w, h, i) = box(density, size, strokeWidth)
        return Path().apply {
            moveTo(i, 0f); lineTo(i, h - i); lineTo(w - i, h - i); lineTo(w - i, 0f)
        }
    }

    // Size packs width in the high 32 bits and height in the low 32 bits.
    private fun box(density: Density, size: Long, strokeWidth: Float): Triple<Float, Float, Float> {
        val width = Float.fromBits((size ushr 32).toInt())
        val height = Float.fromBits((size and 0xFFFFFFFFL).toInt())
        return Triple(width, height, strokeWidth * density.density / 2f)
    }
}
