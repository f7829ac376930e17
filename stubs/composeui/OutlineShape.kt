// Stand-in for the Java-side form of Compose's Shape.createOutline(size, layoutDirection, density)
// and of Size's width and height (Size.getWidth-impl / getHeight-impl): the value-class Size gives
// them hyphenated JVM names (createOutline-Pq9zytI) that javac can neither name nor override. A
// Java shape implements OutlineShape and writes createOutline_Pq9zytI with the Size as the packed
// long that Java holds (width in the high 32 bits, height in the low ones, as Compose packs it);
// createOutline hands the real Size on to it.
package composeui

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

interface OutlineShape : Shape {
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline =
        createOutline_Pq9zytI(
            (size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xffffffffL),
            layoutDirection,
            density,
        )

    fun createOutline_Pq9zytI(size: Long, layoutDirection: LayoutDirection, density: Density): Outline

    companion object {
        // Size.width of a packed Size.
        @JvmStatic
        fun width(size: Long): Float = Float.fromBits((size ushr 32).toInt())

        // Size.height of a packed Size.
        @JvmStatic
        fun height(size: Long): Float = Float.fromBits(size.toInt())
    }
}
