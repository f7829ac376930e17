// Stand-in for the Java-side forms of Compose members that the goal landing page's rows (the "about
// the goal" row, the similar-goals cards) call: TextStyle.copy(lineHeight, textIndent)
// (copy-p1EtxEg$default, called as TextStyle.g(...), whose hyphenated JVM name javac cannot name),
// taking the sizes in sp as Java holds them; Material's Surface with every argument but its content
// at the default (called as SurfaceKt.a(...)); TextStyle.fontSize (getFontSize-XSAIIZE, called
// as .w()) as its value in sp; and a boxed sp TextUnit (TextUnit.box-impl). Each hands on to the real
// Compose member.
@file:JvmName("LandingValues")

package composeui

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.unit.sp

// style.copy(lineHeight = lineHeightSp.sp, textIndent = TextIndent(restLine = restLineIndentSp.sp)).
fun lineHeightWithIndent(style: TextStyle, lineHeightSp: Float, restLineIndentSp: Float): TextStyle =
    style.copy(lineHeight = lineHeightSp.sp, textIndent = TextIndent(restLine = restLineIndentSp.sp))

// Surface(content = content): modifier, shape, colours, border and elevation at their defaults.
@Composable
fun defaultSurface(content: @Composable () -> Unit) = Surface(content = content)

// style.fontSize.value: the style's font size in sp (NaN when unspecified).
fun fontSizeSp(style: TextStyle): Float = style.fontSize.value

// value.sp as a nullable (boxed) TextUnit, for a TextUnit? parameter such as HtmlTextTB's bulletSpacing
// (called as TextUnit.b(TextUnitKt.getSp(value)), box-impl).
fun spOrNull(value: Float): androidx.compose.ui.unit.TextUnit? = value.sp
