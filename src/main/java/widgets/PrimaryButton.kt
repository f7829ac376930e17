/*
 * A Box takes the outer modifier, and inside it a Material Button takes buttonModifier and
 * contentPadding and shows the text in the button-large style.
 */
package widgets

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.theme.TypographyKt

/**
 * The app's primary button: [modifier] places it, [buttonModifier] sizes the button itself and
 * [contentPadding] pads its text.
 */
@Composable
fun PrimaryButton(
    modifier: Modifier = Modifier,
    text: String,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    buttonModifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // The Box keeps placement apart from the button: padding or alignment given in modifier does
    // not change the button's own size or click area.
    Box(modifier = modifier) {
        Button(
            onClick = onClick,
            modifier = buttonModifier,
            contentPadding = contentPadding,
            colors = ButtonDefaults.buttonColors(backgroundColor = MaterialTheme.colors.primary)
        ) {
            // onPrimary keeps the text readable on the primary background set by buttonColors.
            Text(text = text, color = MaterialTheme.colors.onPrimary, style = TypographyKt.getButtonLarge())
        }
    }
}
