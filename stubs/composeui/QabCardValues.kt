// Stand-in for the Java-side forms of Compose's SpanStyle(fontSize, fontWeight, fontFamily)
// constructor (called as new n2.o_2(...) with its defaults mask) and Density.toDp(Int)
// (toDp-u2uoSUM, called as w), whose value-class parameters and results give them JVM names
// javac cannot name; the quick-access cards call them. Each hands on to the real member.
@file:JvmName("QabCardValues")

package composeui

import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Density

// SpanStyle(fontSize = fontSize, fontWeight = fontWeight, fontFamily = fontFamily), the size as the
// packed TextUnit Java holds.
fun spanStyle(fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?): SpanStyle =
    SpanStyle(fontSize = textUnit(fontSize), fontWeight = fontWeight, fontFamily = fontFamily)

// density.toDp(px), in dp.
fun toDp(density: Density, px: Int): Float = with(density) { px.toDp().value }
