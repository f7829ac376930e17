// Stand-in for the Java-side forms of the Compose Material text-field members that the UI kit's
// decompiled TextFields composables call and whose JVM names javac cannot name (value-class
// mangling or Kotlin default arguments): TextFieldDefaults.textFieldColors (textFieldColors-dx8h9Zs,
// called as TextFieldDefaults.l) with the defaults or the two focused colours, Modifier.indicatorLine
// (indicatorLine-gv0btCI$default), TextFieldDefaults.MinWidth/MinHeight, PaddingValues(all),
// SolidColor(color), TextStyle.color, TextStyle.merge(TextStyle(color)) and the shape
// Shapes.small.copy(bottomEnd = 0, bottomStart = 0) that Material's TextField takes by default.
// Each hands on to the real member.
@file:JvmName("TextFieldValues")

package composeui

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.ZeroCornerSize
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

// TextFieldDefaults.textFieldColors() with every colour at its default.
@Composable
fun defaultTextFieldColors(): TextFieldColors = TextFieldDefaults.textFieldColors()

// TextFieldDefaults.textFieldColors(focusedIndicatorColor, focusedLabelColor), the rest at their
// defaults; colours packed.
@Composable
fun focusedTextFieldColors(focusedIndicatorColor: Long, focusedLabelColor: Long): TextFieldColors =
    TextFieldDefaults.textFieldColors(
        focusedIndicatorColor = Color(focusedIndicatorColor.toULong()),
        focusedLabelColor = Color(focusedLabelColor.toULong()),
    )

// Modifier.indicatorLine(enabled, isError, interactionSource, colors) with the default thicknesses.
@OptIn(ExperimentalMaterialApi::class)
fun indicatorLine(
    modifier: Modifier,
    enabled: Boolean,
    isError: Boolean,
    interactionSource: InteractionSource,
    colors: TextFieldColors,
): Modifier = with(TextFieldDefaults) { modifier.indicatorLine(enabled, isError, interactionSource, colors) }

// TextFieldDefaults.MinWidth and MinHeight, in dp.
fun minWidth(): Float = TextFieldDefaults.MinWidth.value

fun minHeight(): Float = TextFieldDefaults.MinHeight.value

// PaddingValues(all), in dp.
fun paddingValues(all: Float): PaddingValues = PaddingValues(Dp(all))

// SolidColor(color); color packed.
fun solidColor(color: Long): SolidColor = SolidColor(Color(color.toULong()))

// TextStyle.color, packed.
fun color(style: TextStyle): Long = style.color.value.toLong()

// shape.copy(bottomEnd = ZeroCornerSize, bottomStart = ZeroCornerSize): only the top corners rounded.
fun topRounded(shape: CornerBasedShape): CornerBasedShape =
    shape.copy(bottomEnd = ZeroCornerSize, bottomStart = ZeroCornerSize)
