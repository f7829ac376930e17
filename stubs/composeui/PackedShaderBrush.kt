// Stand-in for the Java-side form of Compose's ShaderBrush.createShader(size) and of
// RadialGradientShader(center, radius, colors): the value-class Size and Offset give them hyphenated
// JVM names (createShader-uvyYCjk, RadialGradientShader-8uybcMc) that javac can neither name nor
// override. A Java brush extends PackedShaderBrush and writes createShader_uvyYCjk with the Size as
// the packed long that Java holds (width in the high 32 bits, height in the low ones, as Compose packs
// it); createShader hands the real Size on to it.
package composeui

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RadialGradientShader
import androidx.compose.ui.graphics.Shader
import androidx.compose.ui.graphics.ShaderBrush

abstract class PackedShaderBrush : ShaderBrush() {
    override fun createShader(size: Size): Shader =
        createShader_uvyYCjk((size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xffffffffL))

    abstract fun createShader_uvyYCjk(size: Long): Shader

    companion object {
        // Size.width of a packed Size.
        @JvmStatic
        fun width(size: Long): Float = Float.fromBits((size ushr 32).toInt())

        // RadialGradientShader(Offset(centerX, centerY), radius, colors) with colour stops and tile
        // mode at their defaults.
        @JvmStatic
        fun radialGradientShader(centerX: Float, centerY: Float, radius: Float, colors: List<Color>): Shader =
            RadialGradientShader(Offset(centerX, centerY), radius, colors)
    }
}
