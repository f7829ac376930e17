package components

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonElevation
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.ui.theme.TypographyKt

// A filled primary button with the given elevation and corner radius, the label in the theme's
// button style.
@Composable
fun PrimaryButton(
    modifier: Modifier = Modifier,
    text: String,
    elevation: ButtonElevation? = ButtonDefaults.elevation(),
    cornerRadius: Dp,
    onClick: () -> Unit
) {
    Button(
        onClick = onClick,
        modifier = modifier,
        elevation = elevation,
        shape = RoundedCornerShape(cornerRadius),
        colors = ButtonDefaults.buttonColors(backgroundColor = MaterialTheme.colors.primary),
    ) {
        Text(text = text, color = MaterialTheme.colors.onPrimary, style = TypographyKt.getButtonLarge())
    }
}
