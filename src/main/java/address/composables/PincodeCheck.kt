/*
 * Renders a pincode input with an optional delivery-check action, a coloured underline, an info
 * line and an optional progress spinner, all driven by the caller's pincode and PincodeUiState.
 * The field keeps its own TextFieldValue and accepts the parent's pincode only when it is empty or
 * six characters long. Each accepted edit is reported back through onPincodeValueChange and
 * onCtaBtnClick, so the caller can refresh PincodeUiState. The hideKeyboard flag is handled during
 * composition and reset through onHideKeyboardChange.
 */
package address.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource
import app.pincode.PincodeUiState
import app.ui.theme.TypographyKt
import app.ui.theme.headlineLarge
import app.ui.theme.swatch006
import app.ui.theme.swatch114
import app.ui.theme.swatch189
import app.ui.theme.titleLarge
import com.dornerio.tbapp.resource_module.R

/**
 * Pincode Information
 * This is used to set pincode information. It consists of pincode service check and
 * sub information regarding pincode status.
 *
 * @param pincode text set in pincode input field.
 * @param pincodeUiState state holding the line information, cta text and delivery status.
 * @param showDeliveryCheck boolean to show the delivery check cta.
 * @param onCtaBtnClick click handler for cta btn
 * @param hideKeyboard boolean to clear focus from the input field.
 * @param hideLineInfo boolean to hide the delivery date within line information.
 * @param onHideKeyboardChange callback to toggle hideKeyboard state
 * @param onPincodeValueChange callback on value change
 */

@Composable
fun PincodeCheck(
    pincode: String = "",
    pincodeUiState: PincodeUiState,
    showDeliveryCheck: Boolean,
    onCtaBtnClick: (String) -> Unit,
    hideKeyboard: Boolean,
    hideLineInfo: Boolean = false,
    onHideKeyboardChange: () -> Unit,
    onPincodeValueChange: (String) -> Unit
) {

    // Remembered so the same requester stays attached to the text field across recompositions; the
    // CTA click handler uses it to put focus back on the field.
    val focusRequester = remember { FocusRequester() }
    val focusManager = LocalFocusManager.current
    // The remember has no key, so later pincode values reach the field only through the
    // LaunchedEffect below. The cursor starts at the end of the text.
    var pincodeTextFieldValue by remember {
        mutableStateOf(
            TextFieldValue(
                text = pincode,
                selection = TextRange(pincode.length)
            )
        )
    }
    // Re-runs whenever pincode changes but overwrites the field only for "" or a six-character
    // value, such as "560001". A partial value like "560" is ignored, so a parent echo does not
    // disturb text the user is still typing.
    LaunchedEffect(pincode) {
        if(pincode.isEmpty() || pincode.length==6){
            pincodeTextFieldValue = TextFieldValue(
                text = pincode,
                selection = TextRange(pincode.length)
            )
        }

    }

    // Runs during composition, not in an effect. If the caller never clears hideKeyboard in
    // onHideKeyboardChange, focus is cleared again on every recomposition.
    if (hideKeyboard) {
        focusManager.clearFocus()
        onHideKeyboardChange()
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .drawBehind {
                // Converts 1 dp to pixels. At density 2.75 this gives 2.75 px, and y moves up by
                // half of that so the whole stroke stays inside the Column's bounds.
                val strokeWidth = 1.dp.value * density
                val y = size.height - strokeWidth / 2

                // The underline uses the same packed colour value as the info text, so both change
                // together with the state.
                drawLine(
                    Color(pincodeUiState.lineInfoTextColor.toULong()),
                    Offset(0f, y),
                    Offset(size.width, y),
                    strokeWidth
                )
            }
            .padding(bottom = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The weight lets the input take whatever width the CTA text leaves, and the Box
            // stacks the placeholder over the field.
            Box(modifier = Modifier.weight(1f, true)) {
                // The keyboard's Done action submits whatever the field holds at that moment, even
                // if it has fewer than six digits.
                val defaultKeyboardActions = KeyboardActions(
                    onDone = { onCtaBtnClick(pincodeTextFieldValue.text) }
                )
                BasicTextField(
                    value = pincodeTextFieldValue,
                    modifier = Modifier
                        .fillMaxWidth()
                        .focusRequester(focusRequester = focusRequester),
                    onValueChange = {
                        val newText = it.text.filter { it.isDigit() }
                        if (pincodeTextFieldValue.text == it.text) {
                            // If only the cursor or selection moved, the value is taken as is and
                            // no callbacks fire.
                            pincodeTextFieldValue = it
                        } else {
                            // Input longer than six characters leaves the field as it was, so
                            // typing past the limit has no visible effect.
                            if (it.text.length <= 6) {
                                // The length check uses the raw input, before filtering. For
                                // example, "12345a" passes and is stored as "12345".
                                pincodeTextFieldValue = it.copy(text = newText)
                                // The parent receives the same filtered digits as the field.
                                onPincodeValueChange(newText)
                                // This reads the state written just above, so it receives newText.
                                // As a result, every accepted edit also triggers the CTA handler,
                                // not only a tap or Done.
                                onCtaBtnClick(pincodeTextFieldValue.text)
                            }
                        }
                    },
                    textStyle = headlineLarge.copy(color = MaterialTheme.colors.primary),
                    keyboardOptions = KeyboardOptions.Default.copy(
                        keyboardType = KeyboardType.Number,
                        imeAction = ImeAction.Done
                    ),
                    keyboardActions = defaultKeyboardActions,

                    cursorBrush = SolidColor(MaterialTheme.colors.primary),
                )
                // This is a placeholder, drawn under the field's text in the same Box, and it
                // appears only while the field is empty.
                if (pincodeTextFieldValue.text.isEmpty()) {
                    Text(
                        text = " Enter Valid Pincode",
                        color = swatch189
                    )
                }
            }
            // The label depends on an exact string match. Any ctaText other than "Change Pincode",
            // including null, shows the check-delivery label.
            if (showDeliveryCheck)
                Text(
                    text = stringResource(
                        id = if (pincodeUiState.ctaText == "Change Pincode") R.string.change_pincode
                        else R.string.check_delivery_date
                    ),
                    modifier = Modifier.clickable {
                        // Submits first, then clears focus and requests it again, so after the tap
                        // the cursor is back in the input.
                        onCtaBtnClick(pincodeTextFieldValue.text)
                        focusManager.clearFocus()
                        focusRequester.requestFocus()
                    },
                    style = TypographyKt.getCaptionLight(),
                    color = swatch114,
                    textAlign = TextAlign.End,
                    maxLines = 1
                )
        }
    }
    // These nodes are emitted after the Column as siblings, so where they appear depends on the
    // layout that calls PincodeCheck.
    Spacer(modifier = Modifier.height(8.dp))
    var lineInfo = ""

    // With the delivery check shown, the full info text is used. With it hidden, the text appears
    // only when delivery is not possible; otherwise the prefix stays empty.
    if (showDeliveryCheck) {
        lineInfo = pincodeUiState.infoText?:""
    } else
        if (!showDeliveryCheck && !pincodeUiState.isDeliveryPossible){
            lineInfo = pincodeUiState.infoText?:""
        }


    // The line is drawn only when infoText is non-null. With an empty prefix it can still show
    // just the bold delivery date.
    pincodeUiState.infoText?.let {
        val info = buildAnnotatedString {
            append(lineInfo)
            // With infoText "Delivery by " and deliveryDate "X", the line reads "Delivery by X",
            // with X in bold unless hideLineInfo is set.
            if (!pincodeUiState.deliveryDate.isNullOrEmpty() && !hideLineInfo) {
                withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                    append(pincodeUiState.deliveryDate)
                }
            }
        }
        Text(
            text = info,
            style = titleLarge,
            maxLines = 2,
            textAlign = TextAlign.Start,
            color = Color(pincodeUiState.lineInfoTextColor.toULong()),
        )
    }

    // A small 10 dp spinner with a 2 dp stroke, shown only while the state asks for it.
    if(pincodeUiState.showCircularProgressIndicator){
        CircularProgressIndicator(
            modifier = Modifier.size(10.dp),color = swatch006,
            strokeWidth = 2.dp
        )
    }
}
