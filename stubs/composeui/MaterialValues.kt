// Stand-in for the Java-side forms of Compose Material's Icon(painter, ...) and Text(...) that the
// decompiled Java calls as IconKt.a and TextKt.b: their Color parameters give them hyphenated JVM
// names (Icon-ww6aTOc, Text-fLXpl1I) that javac cannot name, so each one here takes the colour as
// the packed long that Java holds and hands on to the real composable, leaving out what the Java
// left at its default. The parameters keep the real order, so the Java's $changed bits still fit.
@file:JvmName("MaterialValues")

package composeui

import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle

@Composable
fun icon(painter: Painter, contentDescription: String?, modifier: Modifier, tint: Long) =
    Icon(painter, contentDescription, modifier, Color(tint.toULong()))

@Composable
fun text(text: String, modifier: Modifier, color: Long, style: TextStyle) =
    Text(text, modifier, color = Color(color.toULong()), style = style)
