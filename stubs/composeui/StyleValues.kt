// Stand-in for the Java-side form of Compose's TextStyle.copy(color, fontSize, fontWeight, ...,
// lineHeight) (copy-p1EtxEg$default, called as TextStyle.g(...)), whose hyphenated JVM name javac
// cannot name; it takes the colour as the packed long and the sizes in sp as Java holds them, and
// hands on to the real member, leaving the other fields as the style has them.
@file:JvmName("StyleValues")

package composeui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

// style.copy(color, fontSize = fontSizeSp.sp, fontWeight, lineHeight = lineHeightSp.sp).
fun copyStyle(style: TextStyle, color: Long, fontSizeSp: Float, fontWeight: FontWeight?, lineHeightSp: Float): TextStyle =
    style.copy(color = Color(color.toULong()), fontSize = fontSizeSp.sp, fontWeight = fontWeight, lineHeight = lineHeightSp.sp)
