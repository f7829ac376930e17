/*
 * Builds a Compose outline by subtracting two circles from a rounded rectangle that fills the
 * size. Both circles sit at half the height, one centred on the left edge and one on the right, so
 * each edge shows a half-circle notch.
 */
package shapes

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

/**
 * A coupon ticket: a rectangle with [cornerRadius] corners and a half-circle of radius [cutRadius]
 * cut into the middle of its start and end edges.
 */
open class CouponShape(private val cornerRadius: Dp, private val cutRadius: Dp) : Shape {
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        val corner = with(density) { cornerRadius.toPx() }
        val cut = with(density) { cutRadius.toPx() }
        val card = Path().apply { addRoundRect(RoundRect(0f, 0f, size.width, size.height, CornerRadius(corner))) }
        val cuts = Path().apply {
            // Each circle is centred on its edge, so only the half inside the card is cut away;
            // with a height of 100px and a cut of 8px, each notch spans 42 to 58.
            addOval(Rect(-cut, size.height / 2f - cut, cut, size.height / 2f + cut))
            addOval(Rect(size.width - cut, size.height / 2f - cut, size.width + cut, size.height / 2f + cut))
        }
        return Outline.Generic(Path.combine(PathOperation.Difference, card, cuts))
    }
}
