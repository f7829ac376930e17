// Stand-in for the Java-side forms of Compose members that the decompiled instructor and guest
// speaker cards (base_select_module.instructor / guestSpeaker) call under hyphenated JVM names
// javac cannot name: Brush.linearGradient(colorStops, start, end) (linearGradient-mHitzGk, the
// Offsets given as their x and y) and Text with a font weight and maxLines (Text-fLXpl1I); each
// hands on to the real member, leaving out what the Java left at its default.
@file:JvmName("SpeakerCardValues")

package composeui

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

// Brush.linearGradient(colorStops, Offset(startX, startY), Offset(endX, endY)) with the default tile
// mode.
fun linearGradient(colorStops: Array<Pair<Float, Color>>, startX: Float, startY: Float, endX: Float, endY: Float): Brush =
    Brush.linearGradient(*colorStops, start = Offset(startX, startY), end = Offset(endX, endY))

// Text(text, modifier, color, fontWeight = fontWeight, maxLines = maxLines, style = style); color is a
// packed Color.
@Composable
fun textWeightLines(text: String, modifier: Modifier, color: Long, fontWeight: FontWeight?, maxLines: Int, style: TextStyle) =
    Text(text, modifier, color = Color(color.toULong()), fontWeight = fontWeight, maxLines = maxLines, style = style)

// Brush.radialGradient(colors, Offset(centerX, centerY), radius) with the default tile mode
// (radialGradient-P_Vx-Ks).
fun radialGradient(colors: List<Color>, centerX: Float, centerY: Float, radius: Float): Brush =
    Brush.radialGradient(colors, Offset(centerX, centerY), radius)
