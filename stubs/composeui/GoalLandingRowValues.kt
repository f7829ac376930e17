// Stand-in for the Java-side forms of Compose members that the goal landing's decompiled row
// composables (zaldatia.ui.StudyPlanDownloadKt, course.card.AllCourseCardItemKt ...) call: TextStyle.copy(color, textAlign) with the
// rest left as it is (copy-p1EtxEg$default, called as TextStyle.g(style, color, ..., 16744446, null)):
// Kotlin gives it a hyphenated JVM name that javac cannot name, so it hands on to the real member.
@file:JvmName("GoalLandingRowValues")

package composeui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.Modifier
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow

// style.copy(color = color, textAlign = textAlign), the colour as the packed long that Java holds.
@JvmName("copyColorAlign")
fun copyColorAlign(style: TextStyle, color: Long, textAlign: TextAlign?): TextStyle =
    style.copy(color = Color(color.toULong()), textAlign = textAlign ?: TextAlign.Unspecified)

// Text(text, modifier, color, textAlign = textAlign, overflow = Ellipsis, maxLines, minLines, style = style)
// (Text-fLXpl1I, called as TextKt.b(..., 38394)); the colour as the packed long that Java holds.
@JvmName("textAlignEllipsis")
@Composable
fun textAlignEllipsis(text: String, modifier: Modifier, color: Long, textAlign: TextAlign?, maxLines: Int, minLines: Int, style: TextStyle) =
    Text(text, modifier, color = Color(color.toULong()), textAlign = textAlign, overflow = TextOverflow.Ellipsis,
        maxLines = maxLines, minLines = minLines, style = style)
