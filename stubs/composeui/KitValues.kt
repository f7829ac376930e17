// Stand-in for the Java-side forms of a few more Compose members that javac cannot name, used by
// the decompiled UI-kit composables: Modifier.offset (offset-VpY3zN4$default), Colors.primary and
// surface (getPrimary-0d7_KjU, getSurface-0d7_KjU), Text with a colour and maxLines, optionally
// ellipsised, or of an AnnotatedString (Text-fLXpl1I, Text-IbK3jfQ), Divider (Divider-oMI9zvI),
// Arrangement.spacedBy(space, Alignment.Vertical) (spacedBy-D5KLDUw), ColorFilter.tint
// (tint-xETnrds$default), Color.Unspecified, the TextStyle constructor with defaults and the
// clickable Surface; each hands on to the real member.
@file:JvmName("KitValues")

package composeui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.offset
import androidx.compose.material.Colors
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

// Modifier.offset(x, y), in dp.
fun offset(modifier: Modifier, x: Float, y: Float): Modifier = modifier.offset(Dp(x), Dp(y))

// Colors.primary as a packed Color.
fun primary(colors: Colors): Long = colors.primary.value.toLong()

// Text(text, modifier, color, maxLines = maxLines, style = style); color is a packed Color.
@Composable
fun text(text: String, modifier: Modifier, color: Long, maxLines: Int, style: TextStyle) =
    Text(text, modifier, color = Color(color.toULong()), maxLines = maxLines, style = style)

// Colors.surface as a packed Color.
fun surface(colors: Colors): Long = colors.surface.value.toLong()

// Text(text, modifier, color, overflow = Ellipsis, maxLines = maxLines, style = style).
@Composable
fun textEllipsis(text: String, modifier: Modifier, color: Long, maxLines: Int, style: TextStyle) =
    Text(text, modifier, color = Color(color.toULong()), overflow = TextOverflow.Ellipsis, maxLines = maxLines, style = style)

// Divider(modifier, color, thickness); color is a packed Color, thickness in dp.
@Composable
fun divider(modifier: Modifier, color: Long, thickness: Float) =
    Divider(modifier, color = Color(color.toULong()), thickness = Dp(thickness))

// Text(annotated text, modifier, color, style = style); color is a packed Color.
@Composable
fun text(text: AnnotatedString, modifier: Modifier, color: Long, style: TextStyle) =
    Text(text, modifier, color = Color(color.toULong()), style = style)

// Arrangement.spacedBy(space, alignment) for a column, space in dp.
fun spacedBy(space: Float, alignment: Alignment.Vertical): Arrangement.Vertical = Arrangement.spacedBy(Dp(space), alignment)

// ColorFilter.tint(color) with the default blend mode; color is a packed Color.
fun tint(color: Long): ColorFilter = ColorFilter.tint(Color(color.toULong()))

// Color.Unspecified as a packed Color.
fun unspecified(): Long = Color.Unspecified.value.toLong()

// TextStyle(color, fontSize, fontWeight, fontFamily, lineHeight) (the constructor with defaults),
// the colour packed and the sizes as packed TextUnits.
@JvmName("textStyle")
fun textStyle(color: Long, fontSize: TextUnit, fontWeight: FontWeight?, fontFamily: FontFamily?, lineHeight: TextUnit): TextStyle =
    TextStyle(color = Color(color.toULong()), fontSize = fontSize, fontWeight = fontWeight, fontFamily = fontFamily, lineHeight = lineHeight)

// Material's clickable Surface(onClick, modifier, shape) with the theme's colours and no elevation.
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun surface(onClick: () -> Unit, modifier: Modifier, shape: Shape, content: @Composable () -> Unit) =
    Surface(onClick = onClick, modifier = modifier, shape = shape, content = content)
