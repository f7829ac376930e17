package components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonElevation
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.theme.TypographyKt

// A filled primary button with the given elevation and corner radius, the label in the theme's
// button style; the colours, the padding and a leading icon may be given (the discount coupon's
// claim button).
@Composable
fun PrimaryButton(
    modifier: Modifier = Modifier,
    text: String,
    elevation: ButtonElevation? = ButtonDefaults.elevation(),
    cornerRadius: Dp = 4.dp,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    textColor: Color = MaterialTheme.colors.onPrimary,
    backgroundColor: Color = MaterialTheme.colors.primary,
    icon: Painter? = null,
    onClick: () -> Unit
) {
    Button(
        onClick = onClick,
        modifier = modifier,
        elevation = elevation,
        shape = RoundedCornerShape(cornerRadius),
        colors = ButtonDefaults.buttonColors(backgroundColor = backgroundColor),
        contentPadding = contentPadding,
    ) {
        if (icon != null) Icon(painter = icon, contentDescription = null, tint = textColor, modifier = Modifier.padding(end = 8.dp))
        Text(text = text, color = textColor, style = TypographyKt.getButtonLarge())
    }
}
