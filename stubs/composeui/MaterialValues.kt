// Stand-in for the Java-side forms of Compose Material's Icon(painter, ...) and Text(...) that the
// decompiled Java calls as IconKt.a, IconKt.b and TextKt.b (and Material 3's Icon): their Color parameters give them hyphenated JVM
// names (Icon-ww6aTOc, Text-fLXpl1I) that javac cannot name, so each one here takes the colour as
// the packed long that Java holds and hands on to the real composable, leaving out what the Java
// left at its default. The parameters keep the real order, so the Java's $changed bits still fit.
@file:JvmName("MaterialValues")

package composeui

import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign

@Composable
fun icon(painter: Painter, contentDescription: String?, modifier: Modifier, tint: Long) =
    Icon(painter, contentDescription, modifier, Color(tint.toULong()))

@Composable
fun icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier, tint: Long) =
    Icon(imageVector, contentDescription, modifier, Color(tint.toULong()))

// Material 3's Icon(imageVector, contentDescription) with modifier and tint left at their defaults.
@Composable
fun icon3(imageVector: ImageVector, contentDescription: String?) =
    androidx.compose.material3.Icon(imageVector, contentDescription)

@Composable
fun text(text: String, modifier: Modifier, color: Long, style: TextStyle) =
    Text(text, modifier, color = Color(color.toULong()), style = style)

// TextFieldDefaults.textFieldColors with the slots the Java gives, as packed Color longs; the
// others stay at their defaults.
@Composable
fun textFieldColors(
    textColor: Long,
    backgroundColor: Long,
    cursorColor: Long,
    focusedIndicatorColor: Long,
    unfocusedIndicatorColor: Long,
    placeholderColor: Long,
    disabledPlaceholderColor: Long,
): TextFieldColors = TextFieldDefaults.textFieldColors(
    textColor = Color(textColor.toULong()),
    backgroundColor = Color(backgroundColor.toULong()),
    cursorColor = Color(cursorColor.toULong()),
    focusedIndicatorColor = Color(focusedIndicatorColor.toULong()),
    unfocusedIndicatorColor = Color(unfocusedIndicatorColor.toULong()),
    placeholderColor = Color(placeholderColor.toULong()),
    disabledPlaceholderColor = Color(disabledPlaceholderColor.toULong()),
)

@Composable
fun text(text: String, style: TextStyle) = Text(text, style = style)

// Surface(modifier, shape, content) with colour, content colour, border and elevation at their
// defaults.
@Composable
fun surface(modifier: Modifier, shape: Shape, content: @Composable () -> Unit) =
    Surface(modifier, shape, content = content)

// Surface(modifier, shape, color, elevation, content), colour as a packed long and elevation in dp.
@Composable
fun surface(modifier: Modifier, shape: Shape, color: Long, elevation: Float, content: @Composable () -> Unit) =
    Surface(modifier, shape, Color(color.toULong()), elevation = Dp(elevation), content = content)

// Text(text, modifier, textAlign = textAlign, style = style) with the colour at its default.
@JvmName("text")
@Composable
fun text(text: String, modifier: Modifier, textAlign: TextAlign?, style: TextStyle) =
    Text(text, modifier, textAlign = textAlign, style = style)

// Text(text, modifier, color, textAlign = textAlign, style = style).
@JvmName("text")
@Composable
fun text(text: String, modifier: Modifier, color: Long, textAlign: TextAlign?, style: TextStyle) =
    Text(text, modifier, Color(color.toULong()), textAlign = textAlign, style = style)

// CircularProgressIndicator(modifier, color) (CircularProgressIndicator-LxG7B9w, called as
// ProgressIndicatorKt.b) with stroke width, background colour and stroke cap at their defaults;
// color is a packed Color.
@Composable
fun circularProgressIndicator(modifier: Modifier, color: Long) =
    CircularProgressIndicator(modifier, Color(color.toULong()))

// CircularProgressIndicator(modifier, color, strokeWidth) with background colour and stroke cap at
// their defaults; color is a packed Color, strokeWidth in dp.
@Composable
fun circularProgressIndicator(modifier: Modifier, color: Long, strokeWidth: Float) =
    CircularProgressIndicator(modifier, Color(color.toULong()), Dp(strokeWidth))

// CircularProgressIndicator(progress, modifier, color, strokeWidth, backgroundColor, strokeCap)
// (CircularProgressIndicator-DUhRLBM, called as ProgressIndicatorKt.a); colours packed, strokeWidth
// in dp, strokeCap as the packed StrokeCap value (0 Butt, 1 Round, 2 Square).
@Composable
fun circularProgressIndicator(progress: Float, modifier: Modifier, color: Long, strokeWidth: Float, backgroundColor: Long, strokeCap: Int) =
    CircularProgressIndicator(
        progress, modifier, Color(color.toULong()), Dp(strokeWidth), Color(backgroundColor.toULong()),
        when (strokeCap) {
            1 -> androidx.compose.ui.graphics.StrokeCap.Round
            2 -> androidx.compose.ui.graphics.StrokeCap.Square
            else -> androidx.compose.ui.graphics.StrokeCap.Butt
        }
    )
