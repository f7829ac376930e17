// Stand-in for the Java-side forms that the educator's free-lesson card (app/educator/bio:
// LessonsCardUiKt, LessonCardContent) calls under names javac cannot name: the title's
// Modifier.heightIn(min = three lines of its font size).wrapContentHeight(Alignment.Top)
// (heightIn-VpY3zN4$default and the Density's toDp of a TextUnit, called as e_2.u / density.F) and
// TextStyle.copy(textAlign = Start) (copy-p1EtxEg$default, called as TextStyle.g) and Brush.radialGradient
// (radialGradient-P_Vx-Ks$default, called as Brush.Companion.j); each hands on to the
// real member.
@file:JvmName("LessonCardValues")

package composeui

import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Density

// Modifier.heightIn(min = style's font size x lines, in dp).wrapContentHeight(Alignment.Top).
fun minLinesHeight(modifier: Modifier, density: Density, style: TextStyle, lines: Int): Modifier =
    modifier.heightIn(min = with(density) { (style.fontSize * lines).toDp() }).wrapContentHeight(Alignment.Top)

// TextStyle.copy(textAlign = TextAlign.Start), the rest kept.
fun withTextAlignStart(style: TextStyle): TextStyle = style.copy(textAlign = TextAlign.Start)

// Brush.radialGradient(colors), centre, radius and tile mode at their defaults.
fun radialGradient(colors: List<Color>): Brush = Brush.radialGradient(colors)
