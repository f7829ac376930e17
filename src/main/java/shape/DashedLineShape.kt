/*
 * Turns a dash length in dp into a Compose outline of full-height rectangles laid left to right,
 * each one step wide with a gap of one step before the next.
 */
package shape

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

/** A horizontal dashed line over the whole size: dashes of [step], gaps of [step]. */
class DashedLineShape(private val step: Dp) : Shape {
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        val stepPx = with(density) { step.toPx() }
        val path = Path()
        var x = 0f
        while (x < size.width) {
            // The right edge is clipped to the width: with a step of 4px and a width of 10px, the
            // dashes cover 0 to 4 and 8 to 10.
            path.addRect(Rect(x, 0f, (x + stepPx).coerceAtMost(size.width), size.height))
            x += stepPx * 2
        }
        return Outline.Generic(path)
    }
}
