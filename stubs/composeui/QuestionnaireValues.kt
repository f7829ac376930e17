// Stand-in for the Java-side forms of the Compose members that the decompiled mentorship questionnaire
// components (app/mentorship/questionnaire/MentorshipQuestionnaireComponents.java) call under obfuscated
// or hyphenated JVM names javac cannot name: Material's RadioButton and Checkbox with their colours
// (RadioButtonKt.a / RadioButtonDefaults.a, CheckboxKt.a / CheckboxDefaults.a), ImeAction.Next
// (ImeAction.Companion.d()), KeyboardType.Number (KeyboardType.Companion.d()), KeyboardOptions.Default.copy
// (KeyboardOptions.c(..., 3, null)), TextFieldDefaults.textFieldColors (TextFieldDefaults.i(..., 2097042))
// and Material's TextField (TextFieldKt.a). Each hands on to the real Compose member, leaving out what the
// Java left at its default.
@file:JvmName("QuestionnaireValues")

package composeui

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType

// RadioButton(selected, onClick = null, modifier, colors = RadioButtonDefaults.colors(selected, unselected)).
@Composable
fun radioButtonWithColors(selected: Boolean, modifier: Modifier, selectedColor: Long, unselectedColor: Long) =
    RadioButton(
        selected = selected,
        onClick = null,
        modifier = modifier,
        colors = RadioButtonDefaults.colors(Color(selectedColor.toULong()), Color(unselectedColor.toULong())),
    )

// Checkbox(checked, onCheckedChange = null, modifier, colors = CheckboxDefaults.colors(checked, unchecked, checkmark)).
@Composable
fun checkboxWithColors(checked: Boolean, modifier: Modifier, checkedColor: Long, uncheckedColor: Long, checkmarkColor: Long) =
    Checkbox(
        checked = checked,
        onCheckedChange = null,
        modifier = modifier,
        colors = CheckboxDefaults.colors(
            checkedColor = Color(checkedColor.toULong()),
            uncheckedColor = Color(uncheckedColor.toULong()),
            checkmarkColor = Color(checkmarkColor.toULong()),
        ),
    )

// ImeAction.Next and KeyboardType.Number as the Int that Java holds.
@JvmName("imeActionNext")
fun imeActionNext(): ImeAction = ImeAction.Next

@JvmName("keyboardTypeNumber")
fun keyboardTypeNumber(): KeyboardType = KeyboardType.Number

// KeyboardOptions.Default.copy(keyboardType = ..., imeAction = ...), capitalization and autoCorrect kept.
@JvmName("keyboardOptionsOf")
fun keyboardOptionsOf(keyboardType: KeyboardType, imeAction: ImeAction): KeyboardOptions =
    KeyboardOptions.Default.copy(keyboardType = keyboardType, imeAction = imeAction)

// TextFieldDefaults.textFieldColors with the text, background, cursor and indicator colours set.
@Composable
fun indicatorTextFieldColors(
    textColor: Long,
    backgroundColor: Long,
    cursorColor: Long,
    focusedIndicatorColor: Long,
    unfocusedIndicatorColor: Long,
): TextFieldColors = TextFieldDefaults.textFieldColors(
    textColor = Color(textColor.toULong()),
    backgroundColor = Color(backgroundColor.toULong()),
    cursorColor = Color(cursorColor.toULong()),
    focusedIndicatorColor = Color(focusedIndicatorColor.toULong()),
    unfocusedIndicatorColor = Color(unfocusedIndicatorColor.toULong()),
)

// TextField with a text style, placeholder, keyboard options and actions, single-line flag, line limit,
// shape and colours; the rest at their defaults.
@Composable
fun textFieldWithColors(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier,
    textStyle: TextStyle,
    placeholder: @Composable () -> Unit,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
    singleLine: Boolean,
    maxLines: Int,
    shape: Shape,
    colors: TextFieldColors,
) = TextField(
    value = value,
    onValueChange = onValueChange,
    modifier = modifier,
    textStyle = textStyle,
    placeholder = placeholder,
    keyboardOptions = keyboardOptions,
    keyboardActions = keyboardActions,
    singleLine = singleLine,
    maxLines = maxLines,
    shape = shape,
    colors = colors,
)
