// Stand-in for the Java-side forms of a few Compose and Coil members that the decompiled card
// composables call under obfuscated or hyphenated JVM names javac cannot name: Brush.verticalGradient
// (verticalGradient-8A-3gB4$default, called as Brush.Companion.m(..., 14, null)), Material's Text with
// a colour and a font weight (Text-fLXpl1I, called as TextKt.b) and Coil's rememberAsyncImagePainter
// (rememberAsyncImagePainter-19ie5dc, called as SingletonAsyncImagePainterKt.a(..., 30)) and
// TextStyle.copy(textDecoration = ...) and Colors.onSecondary (getOnSecondary-0d7_KjU, called as
// Colors.h()), ButtonDefaults.buttonColors(backgroundColor) (buttonColors-ro_MJ88, called as
// ButtonDefaults.a(..., 14)), ButtonDefaults.elevation(defaultElevation) (elevation-R_JCAzs, called as
// ButtonDefaults.b(..., 30)), Modifier.heightIn(max = ...) (heightIn-VpY3zN4$default, called as
// SizeKt.k(..., 1, null)), Material's Tab with a text slot (Tab-0nD-MI0, called as TabKt.b(..., 488))
// and TextAlign.Start, and Text with a weight and alignment, an alignment and maxLines, or an
// alignment and letter spacing (Text-fLXpl1I, called as TextKt.b) (getStart-e0LSkKk, called as TextAlign.Companion.f())
// (copy-...$default, called as TextStyle.g(..., 16773119, null)); each hands
// on to the real member, leaving out what the Java left at its default.
@file:JvmName("CardValues")

package composeui

import androidx.compose.foundation.layout.heightIn
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonElevation
import androidx.compose.material.Colors
import androidx.compose.material.Tab
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import coil.compose.AsyncImagePainter

// Brush.verticalGradient(colors) with startY, endY and tile mode left at their defaults.
fun verticalGradient(colors: List<Color>): Brush = Brush.verticalGradient(colors)

// Text(text, modifier, color, fontWeight = fontWeight, style = style); color is a packed Color.
@Composable
fun textWeight(text: String, modifier: Modifier, color: Long, fontWeight: FontWeight?, style: TextStyle) =
    Text(text, modifier, color = Color(color.toULong()), fontWeight = fontWeight, style = style)

// rememberAsyncImagePainter(model) with transform, onState, contentScale and filterQuality left at
// their defaults.
@Composable
fun rememberAsyncImagePainter(model: Any?): AsyncImagePainter = coil.compose.rememberAsyncImagePainter(model)

// TextStyle.copy(textDecoration = decoration), the rest kept.
fun withDecoration(style: TextStyle, decoration: TextDecoration): TextStyle = style.copy(textDecoration = decoration)

// Colors.onSecondary as a packed Color.
fun onSecondary(colors: Colors): Long = colors.onSecondary.value.toLong()

// ButtonDefaults.buttonColors(backgroundColor) with the other colours left at their defaults.
@Composable
fun buttonColors(backgroundColor: Long): ButtonColors = ButtonDefaults.buttonColors(backgroundColor = Color(backgroundColor.toULong()))

// ButtonDefaults.elevation(defaultElevation) with the other elevations left at their defaults, in dp.
@Composable
fun buttonElevation(defaultElevation: Float): ButtonElevation = ButtonDefaults.elevation(defaultElevation = Dp(defaultElevation))

// Modifier.heightIn(max = max), the minimum left unspecified; in dp.
fun heightInMax(modifier: Modifier, max: Float): Modifier = modifier.heightIn(max = Dp(max))

// The nullable type makes Kotlin hand Java the boxed TextAlign.
fun textAlignStart(): TextAlign? = TextAlign.Start

// Tab(selected, onClick, modifier, text = text) with enabled, icon, interaction source and the
// content colours left at their defaults.
@Composable
fun tab(selected: Boolean, onClick: () -> Unit, modifier: Modifier, text: @Composable () -> Unit) =
    Tab(selected = selected, onClick = onClick, modifier = modifier, text = text)

// Text(text, modifier, color, fontWeight = fontWeight, textAlign = textAlign, style = style).
@JvmName("textWeightAlign")
@Composable
fun textWeightAlign(text: String, modifier: Modifier, color: Long, fontWeight: FontWeight?, textAlign: TextAlign?, style: TextStyle) =
    Text(text, modifier, color = Color(color.toULong()), fontWeight = fontWeight, textAlign = textAlign, style = style)

// Text(text, modifier, color, textAlign = textAlign, maxLines = maxLines, style = style).
@JvmName("textAlignLines")
@Composable
fun textAlignLines(text: String, modifier: Modifier, color: Long, textAlign: TextAlign?, maxLines: Int, style: TextStyle) =
    Text(text, modifier, color = Color(color.toULong()), textAlign = textAlign, maxLines = maxLines, style = style)

// Text(text, modifier, color, textAlign = textAlign, letterSpacing = letterSpacing, style = style);
// the letter spacing as the packed TextUnit that Java holds.
@JvmName("textSpaced")
@Composable
fun textSpaced(text: String, modifier: Modifier, color: Long, textAlign: TextAlign?, letterSpacing: TextUnit, style: TextStyle) =
    Text(text, modifier, color = Color(color.toULong()), textAlign = textAlign, letterSpacing = letterSpacing, style = style)

// ButtonDefaults.buttonColors(backgroundColor, contentColor) with the disabled colours left at their
// defaults (called as ButtonDefaults.a(..., 12)).
@Composable
fun buttonColors(backgroundColor: Long, contentColor: Long): ButtonColors =
    ButtonDefaults.buttonColors(backgroundColor = Color(backgroundColor.toULong()), contentColor = Color(contentColor.toULong()))
