// Stand-in for the Java-side forms of Compose members that the pass pro pitch card
// (app/ixmevex) calls under hyphenated or synthetic JVM names javac cannot name: the SpanStyle
// constructor in the shape of its defaults form (called as new n2.o_2(...)), DrawContext.size
// (getSize-NH-jbRc / setSize-uvyYCjk) and DrawScope.drawPath with a style (drawPath-LG529CI$default).
// Each hands on to the real member; a slot whose bit is set in the defaults mask takes the real default.
@file:JvmName("IxmeVexValues")

package composeui

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.text.PlatformSpanStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.unit.TextUnit

// SpanStyle(color, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings,
// letterSpacing, baselineShift, textGeometricTransform, localeList, background, textDecoration,
// shadow, platformStyle, drawStyle); colours and text units packed as Java holds them.
@JvmName("spanStyle")
fun spanStyle(
    color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: FontStyle?, fontSynthesis: FontSynthesis?,
    fontFamily: FontFamily?, fontFeatureSettings: String?, letterSpacing: Long, baselineShift: BaselineShift?,
    textGeometricTransform: TextGeometricTransform?, localeList: LocaleList?, background: Long,
    textDecoration: TextDecoration?, shadow: Shadow?, platformStyle: PlatformSpanStyle?, drawStyle: DrawStyle?,
    defaults: Int, marker: Any?,
): SpanStyle = SpanStyle(
    color = if (defaults and 1 != 0) Color.Unspecified else Color(color.toULong()),
    fontSize = if (defaults and 2 != 0) TextUnit.Unspecified else textUnit(fontSize),
    fontWeight = fontWeight, fontStyle = fontStyle, fontSynthesis = fontSynthesis, fontFamily = fontFamily,
    fontFeatureSettings = fontFeatureSettings,
    letterSpacing = if (defaults and 128 != 0) TextUnit.Unspecified else textUnit(letterSpacing),
    baselineShift = baselineShift, textGeometricTransform = textGeometricTransform, localeList = localeList,
    background = if (defaults and 2048 != 0) Color.Unspecified else Color(background.toULong()),
    textDecoration = textDecoration, shadow = shadow, platformStyle = platformStyle, drawStyle = drawStyle,
)

// context.size, boxed for Java.
fun size(context: DrawContext): Size? = context.size

// context.size = size.
@JvmName("setSize")
fun setSize(context: DrawContext, size: Size?) {
    context.size = size!!
}

// scope.drawPath(path, color, style = style), the colour packed.
fun drawPath(scope: DrawScope, path: Path, color: Long, style: DrawStyle) =
    scope.drawPath(path, Color(color.toULong()), style = style)
