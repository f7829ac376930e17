// Stand-in helpers for Java (the decompiled app/feedback/ChapterAnalysisComposeUIKt): Java-callable forms of
// Compose members whose JVM names carry value-class suffixes or that exist only with Kotlin default arguments
// (Divider(), Text(AnnotatedString, ..., inlineContent, style), Surface with an elevation). Each hands on to Compose.
@file:JvmName("ChapterAnalysisValues")

package composeui

import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

// Divider() with colour and thickness at their defaults.
@Composable
fun divider() = Divider()

// Divider(modifier, thickness = thickness) with the colour at its default; thickness in dp (also used by the
// decompiled qna_module LanguagesPopupSheetKt).
@Composable
fun divider(modifier: Modifier, thickness: Float) = Divider(modifier, thickness = Dp(thickness))

// Text(text, modifier, color, inlineContent = inlineContent, style = style); color is a packed Color.
@Composable
fun text(text: AnnotatedString, modifier: Modifier, color: Long, inlineContent: Map<String, InlineTextContent>, style: TextStyle) =
    Text(text, modifier, color = Color(color.toULong()), inlineContent = inlineContent, style = style)

// Surface(modifier, shape, elevation = elevation, content = content) with the colours at their defaults; elevation in dp.
@Composable
fun surface(modifier: Modifier, shape: Shape, elevation: Float, content: @Composable () -> Unit) =
    Surface(modifier, shape, elevation = Dp(elevation), content = content)
