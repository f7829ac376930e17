// Stand-in for the Java-side forms of two members that the decompiled pitch and course-card Java
// calls: Coil's rememberAsyncImagePainter with placeholder, error and fallback painters
// (rememberAsyncImagePainter-19ie5dc) and TextStyle.copy(color = ...) (copy-p1EtxEg$default);
// javac cannot name those, so each one here hands on to the real member, leaving out what the Java
// left at its default.
@file:JvmName("PitchValues")

package composeui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import coil.compose.AsyncImagePainter

// Coil's rememberAsyncImagePainter(model, placeholder, error, fallback), the rest at its defaults.
@Composable
fun asyncImagePainter(model: Any?, placeholder: Painter?, error: Painter?, fallback: Painter?): AsyncImagePainter =
    coil.compose.rememberAsyncImagePainter(model, placeholder = placeholder, error = error, fallback = fallback)

// style.copy(color = color); color is a packed Color.
fun withColor(style: TextStyle, color: Long): TextStyle = style.copy(color = Color(color.toULong()))
