package app.ui.modifier

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.unit.Dp

/**
 * A bordered card with a solid shadow: the [shape] filled with [color] and moved by
 * [offsetX]/[offsetY] behind the content, then a [width] border of the same [color].
 */
@JvmName("shadowBorder")
fun Modifier.shadowBorder(width: Dp, color: Color, shape: Shape, offsetX: Dp, offsetY: Dp): Modifier =
    drawBehind {
        val outline = shape.createOutline(size, layoutDirection, this)
        translate(offsetX.toPx(), offsetY.toPx()) { drawOutline(outline, color) }
    }.border(width, color, shape)
