// Stand-in for the Java-side forms of Material 3 members that the decompiled exam-page lambdas
// (com.dornerio.tbapp.exam_pages.fragments) call under JVM names javac cannot name: Icon with a
// painter and the default tint (Icon-ww6aTOc), Text with a colour and an alignment (Text--4IGK_g)
// and ColorScheme.onSurface (getOnSurface-0d7_KjU); each hands on to the real member, leaving out
// what the Java left at its default.
@file:JvmName("ExamPageValues")

package composeui

import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign

// Material 3's Icon(painter, contentDescription, modifier), tinted with the local content colour.
@Composable
fun icon3(painter: Painter, contentDescription: String?, modifier: Modifier) =
    androidx.compose.material3.Icon(painter, contentDescription, modifier)

// Material 3's Text(text, modifier, color = color, textAlign = textAlign, style = style); color is a
// packed Color.
@JvmName("text3")
@Composable
fun text3(text: String, modifier: Modifier, color: Long, textAlign: TextAlign?, style: TextStyle) =
    androidx.compose.material3.Text(text, modifier, color = Color(color.toULong()), textAlign = textAlign, style = style)

// ColorScheme.onSurface as a packed Color.
fun onSurface(scheme: ColorScheme): Long = scheme.onSurface.value.toLong()
