// Stand-in helpers for Java (the decompiled app/feedback/FeedbackQuestionUiKt): Java-callable forms of Compose
// members whose JVM names carry value-class suffixes or that exist only with Kotlin default arguments
// (TextStyle.copy, KeyboardOptions.copy, TextFieldDefaults.textFieldColors, TextField). Each hands on to Compose.
@file:JvmName("FeedbackQuestionValues")

package composeui

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.sp

// style.copy(color = color, fontSize = fontSizeSp.sp); color is a packed Color.
fun withColorAndSize(style: TextStyle, color: Long, fontSizeSp: Float): TextStyle =
    style.copy(color = Color(color.toULong()), fontSize = fontSizeSp.sp)

// style.copy(fontSize = fontSizeSp.sp).
fun withSize(style: TextStyle, fontSizeSp: Float): TextStyle = style.copy(fontSize = fontSizeSp.sp)

// KeyboardOptions.Default.copy(imeAction = ImeAction.Done).
fun doneKeyboardOptions(): KeyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Done)

// TextFieldDefaults.textFieldColors(textColor, disabledTextColor, backgroundColor, cursorColor,
// focusedIndicatorColor = ..., unfocusedIndicatorColor = ..., disabledIndicatorColor = ...); colours packed.
@Composable
fun textFieldColorsWithDisabled(
    textColor: Long,
    disabledTextColor: Long,
    backgroundColor: Long,
    cursorColor: Long,
    focusedIndicatorColor: Long,
    unfocusedIndicatorColor: Long,
    disabledIndicatorColor: Long
): TextFieldColors = TextFieldDefaults.textFieldColors(
    textColor = Color(textColor.toULong()),
    disabledTextColor = Color(disabledTextColor.toULong()),
    backgroundColor = Color(backgroundColor.toULong()),
    cursorColor = Color(cursorColor.toULong()),
    focusedIndicatorColor = Color(focusedIndicatorColor.toULong()),
    unfocusedIndicatorColor = Color(unfocusedIndicatorColor.toULong()),
    disabledIndicatorColor = Color(disabledIndicatorColor.toULong())
)

// TextField(value, onValueChange, modifier, textStyle = textStyle, placeholder = placeholder,
// keyboardOptions = keyboardOptions, colors = colors), the other arguments at their defaults.
@Composable
fun textField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier,
    textStyle: TextStyle,
    placeholder: @Composable () -> Unit,
    keyboardOptions: KeyboardOptions,
    colors: TextFieldColors
) = TextField(
    value, onValueChange, modifier, textStyle = textStyle, placeholder = placeholder,
    keyboardOptions = keyboardOptions, colors = colors
)
