/*
 * Shows a card for entering, verifying and displaying a UPI id, with help and change links.
 * SaveYourUpiId keeps the id in local Compose state. It restores a stored id from AppPreferences
 * on first composition and writes the id back once the caller reports it as verified. The caller
 * owns the isVerified and isEditable flags and learns about edit-mode requests through
 * enableEditUpi. While the id is unverified, the stateless UpiIdTextField draws the input, hint,
 * button and help link, and reports each edit back up.
 */
package app.upi.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.dornerio.tbapp.resource_module.R
import components.TBPrimaryButton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.config.AppPreferences
import theme.brandColor
import app.ui.theme.TypographyKt.getBodyMedium
import app.ui.theme.TypographyKt.getHeadlineLarge
import app.ui.theme.TypographyKt.getTitleLarge
import theme.getTitleLargeMedium
import theme.swatch073
import theme.swatch200
import theme.textCursorColor

/**
 * Verification itself happens outside: this composable only hands the trimmed id to
 * onVerifyAndSaveClicked and reacts to the isVerified it is given back.
 */
@Composable
fun SaveYourUpiId(
    isVerified: Boolean,
    isEditable: Boolean,
    onVerifyAndSaveClicked: (upiId: String) -> Unit,
    howToFindYourUpiClicked: () -> Unit,
    enableEditUpi: (Boolean) -> Unit
) {

    // Starts empty, so the verify button stays disabled until a stored id loads or the user types;
    // the value survives recomposition but not leaving composition.
    var upiId by remember { mutableStateOf("") }

    // Keyed on Unit, so it runs once each time this composable enters composition; the preference
    // read is moved to the IO dispatcher.
    LaunchedEffect(Unit) {
        launch(Dispatchers.IO) {
            val preSavedUpiId = AppPreferences.getUserUpiId()
            // Restore a UPI id already saved for this user.
            if (preSavedUpiId.isNotBlank()) {
                upiId = preSavedUpiId
                // Reports false to the caller after a restore; the change link below reports true
                // through the same callback.
                enableEditUpi(false)
            }
        }
    }

    // Re-runs whenever isVerified changes, but only a true value with a non-blank id writes
    // anything; e.g. false to true with "name@bank" stores "name@bank", while true to false stores
    // nothing.
    LaunchedEffect(isVerified) {
        // Once verified, persist the UPI id.
        if (isVerified && upiId.isNotBlank()) {
            launch(Dispatchers.IO) { AppPreferences.saveUserUpiId(upiId) }
        }
    }



        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 16.dp),
        ) {

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp, top = 24.dp, bottom = 24.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 8.dp),
                    horizontalArrangement = Arrangement.spacedBy(
                        4.dp
                    )
                ) {
                    Text(
                        text = stringResource(id = R.string.your_upi_id),
                        color = MaterialTheme.colors.onSurface,
                        style = getBodyMedium()
                    )

                    Text(
                        text = stringResource(id = R.string.get_cashback_in_your_account),
                        color = MaterialTheme.colors.swatch200(),
                        style = getTitleLarge()
                    )
                }

                // The change link only calls enableEditUpi(true) and does not touch isVerified, so
                // the text field returns only when the caller passes isVerified as false.
                if (isVerified) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 16.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {

                        Row(
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(
                                text = upiId,
                                modifier = Modifier.padding(end = 4.dp),
                                color = MaterialTheme.colors.onSurface,
                                textAlign = TextAlign.Center,
                                style = getHeadlineLarge()
                            )
                            Image(
                                painter = painterResource(id = R.drawable.ic_demo_tick),
                                contentDescription = "verified icon"
                            )
                        }

                        Text(
                            text = stringResource(id = R.string.change_upi_id),
                            modifier = Modifier.composed {
                                // Wrapping clickable in composed lets it remember its own
                                // interaction source; a null indication makes the tap show no
                                // ripple.
                                clickable(interactionSource = remember { MutableInteractionSource() },
                                    indication = null,
                                    onClick = { enableEditUpi(true) })
                            },
                            color = brandColor(),
                            style = getTitleLargeMedium()
                        )
                    }

                } else {
                    // The id is trimmed and written back to state before the callback, so a later
                    // save stores the trimmed form; e.g. " a@b " becomes "a@b" both here and in
                    // preferences.
                    UpiIdTextField(
                        modifier = Modifier,
                        upiId = upiId,
                        isEditable = isEditable,
                        onChangeUpiId = { upiId = it },
                        onVerifyAndSaveClicked = {
                            upiId = upiId.trim()
                            onVerifyAndSaveClicked(upiId)
                        },
                        howToFindYourUpiClicked = {
                            howToFindYourUpiClicked()
                        }
                    )
                }

            }
        }

}


/**
 * Holds no state of its own: the field shows whatever upiId it receives and only changes when the
 * parent applies the value sent to onChangeUpiId.
 */
@Composable
fun UpiIdTextField(
    modifier: Modifier = Modifier,
    upiId: String,
    isEditable: Boolean,
    onChangeUpiId: (String) -> Unit,
    onVerifyAndSaveClicked: () -> Unit,
    howToFindYourUpiClicked: () -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // Bottom padding drops to 0 when isEditable is true, leaving room for the hint text drawn
        // directly under the field.
        TextField(
            value = upiId,
            onValueChange = {
                onChangeUpiId(it)
            },

            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colors.surface)
                .padding(top = 12.dp, bottom = if (isEditable) 0.dp else 12.dp),
            enabled = true,
            readOnly = false,
            textStyle = getHeadlineLarge(),
            placeholder = { Text(text = stringResource(id = R.string.enter_upi_example), style = getHeadlineLarge()) },
            isError = isEditable,
            singleLine = true,
            colors = TextFieldDefaults.textFieldColors(
                textColor = if (isEditable) MaterialTheme.colors.swatch073() else MaterialTheme.colors.onSurface,
                backgroundColor = Color.Transparent,
                cursorColor = MaterialTheme.colors.textCursorColor(),
                focusedIndicatorColor = if (isEditable) MaterialTheme.colors.swatch073() else brandColor(),
                unfocusedIndicatorColor = if (isEditable) MaterialTheme.colors.swatch073() else brandColor(),
                errorIndicatorColor = MaterialTheme.colors.swatch073()
            )
        )

        if (isEditable) {
            Text(
                text = stringResource(id = R.string.enter_valid_upi),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 4.dp),
                color = MaterialTheme.colors.swatch073(),
                style = getTitleLarge()
            )
        }

        // isNotBlank disables the button for empty or whitespace-only input, so the trimmed id
        // passed on click is never empty.
        TBPrimaryButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 8.dp),
            buttonText = stringResource(id = R.string.verify_and_save),
            enable = upiId.isNotBlank(),
            onClick = {
                onVerifyAndSaveClicked()
            }
        )

        // Same ripple-free clickable as the change link, forwarding taps to
        // howToFindYourUpiClicked.
        Text(
            text = stringResource(id = R.string.how_to_find_upi),
            modifier = Modifier
                .padding(top = 8.dp)
                .composed {
                    clickable(interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = { howToFindYourUpiClicked() })
                },
            color = brandColor(),
            style = getTitleLarge()
        )
    }
}
