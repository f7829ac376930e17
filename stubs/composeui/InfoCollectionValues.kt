// Stand-in for the Java-side forms of the Compose members that the EMI information-collection screen
// (app/valbemex/infocollection/EMIInformationCollectionScreenKt.java) calls under obfuscated or
// hyphenated JVM names javac cannot name: KeyboardType.Phone / KeyboardType.Text
// (KeyboardType.Companion g() / h()), ImeAction.Done (ImeAction.Companion b()) and Material's
// TextFieldDefaults.outlinedTextFieldColors (outlinedTextFieldColors-dx8h9Zs, called as
// TextFieldDefaults.i(..., 2097051) with only the background and the two border colours given) and
// Modifier.shadow with an ambient colour (shadow-s4CzXII$default, called as n1.q_2.b(..., 22, null)).
// Each hands on to the real member.
@file:JvmName("InfoCollectionValues")

package composeui

import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.Dp

// KeyboardType.Phone, KeyboardType.Text and ImeAction.Done as the Int that Java holds.
@JvmName("keyboardTypePhone")
fun keyboardTypePhone(): KeyboardType = KeyboardType.Phone

@JvmName("keyboardTypeText")
fun keyboardTypeText(): KeyboardType = KeyboardType.Text

@JvmName("imeActionDone")
fun imeActionDone(): ImeAction = ImeAction.Done

// TextFieldDefaults.outlinedTextFieldColors with the background and the focused/unfocused border
// colours set (packed Color longs); the other slots keep their defaults.
@Composable
fun outlinedTextFieldColors(backgroundColor: Long, focusedBorderColor: Long, unfocusedBorderColor: Long): TextFieldColors =
    TextFieldDefaults.outlinedTextFieldColors(
        backgroundColor = Color(backgroundColor.toULong()),
        focusedBorderColor = Color(focusedBorderColor.toULong()),
        unfocusedBorderColor = Color(unfocusedBorderColor.toULong()),
    )

// Modifier.shadow(elevation, ambientColor = ...) with the default shape, clip and spot colour
// (shadow-s4CzXII$default with mask 22, called as n1.q_2.b), elevation in dp, colour packed.
fun shadowWithAmbientColor(modifier: Modifier, elevation: Float, ambientColor: Long): Modifier =
    modifier.shadow(Dp(elevation), ambientColor = Color(ambientColor.toULong()))
