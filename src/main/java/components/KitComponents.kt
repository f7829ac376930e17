package components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.contentColorFor
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.isSpecified
import app.ui.theme.TypographyKt
import ui.components.BackgroundsKt
import ui.components.TbAppFilledButtonLarge as KitFilledButtonLarge
import ui.components.BadgesKt

// The UI kit's small composables that the screens import from this package and that exist under
// no other name: the dark-mode check (the Java BackgroundsKt.isDarkMode as a Kotlin composable),
// the primary and outlined buttons, gradient text and self-shrinking text.

@Composable
fun isDarkTheme(): Boolean = BackgroundsKt.isDarkMode(currentComposer, 0)

@Composable
fun isDarkMode(): Boolean = BackgroundsKt.isDarkMode(currentComposer, 0)

// A full-width primary button with the label in the theme's button style.
@Composable
fun TBPrimaryButton(modifier: Modifier = Modifier, buttonText: String, enable: Boolean = true, onClick: () -> Unit) {
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enable,
        colors = ButtonDefaults.buttonColors(backgroundColor = MaterialTheme.colors.primary),
    ) {
        Text(text = buttonText, color = MaterialTheme.colors.onPrimary, style = TypographyKt.getButtonLarge())
    }
}

// A filled button in the given container colour, with the label in the theme's button style and,
// unless given, the theme's content colour for that container (white on primary).
@Composable
fun ActionButton(
    modifier: Modifier = Modifier,
    text: String,
    buttonPadding: PaddingValues = ButtonDefaults.ContentPadding,
    containerColor: Color = MaterialTheme.colors.primary,
    textColor: Color = contentColorFor(containerColor),
    onClick: () -> Unit,
) {
    Button(
        onClick = onClick,
        modifier = modifier,
        contentPadding = buttonPadding,
        colors = ButtonDefaults.buttonColors(backgroundColor = containerColor),
    ) {
        Text(text = text, color = textColor, style = TypographyKt.getButtonLarge())
    }
}

// A large outlined button with an optional leading icon.
@Composable
fun TbAppOutlinedButtonLarge(
    modifier: Modifier = Modifier,
    text: String,
    imageVector: ImageVector? = null,
    backgroundColor: Color = Color.Transparent,
    outlineColor: Color = MaterialTheme.colors.primary,
    clipShape: Shape? = null,
    textColor: Color = MaterialTheme.colors.primary,
    onClick: () -> Unit,
) {
    OutlinedButton(
        onClick = onClick,
        modifier = modifier,
        shape = clipShape ?: RoundedCornerShape(4.dp),
        border = BorderStroke(1.dp, outlineColor),
        colors = ButtonDefaults.outlinedButtonColors(backgroundColor = backgroundColor, contentColor = textColor),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            if (imageVector != null) {
                Icon(imageVector = imageVector, contentDescription = null, tint = textColor)
                Spacer(modifier = Modifier.width(8.dp))
            }
            Text(text = text, color = textColor, style = TypographyKt.getButtonLarge())
        }
    }
}

// Text on a rounded horizontal-gradient pill.
@Composable
fun GradientText(
    modifier: Modifier,
    text: String,
    textColor: Color,
    style: TextStyle,
    gradientColors: List<Color>,
    horizontalPadding: Dp,
    verticalPadding: Dp,
    cornerRadius: Dp,
) {
    Text(
        text = text,
        modifier = modifier
            .background(Brush.horizontalGradient(gradientColors), RoundedCornerShape(cornerRadius))
            .padding(horizontal = horizontalPadding, vertical = verticalPadding),
        color = textColor,
        style = style,
    )
}

// Text painted with a brush.
@Composable
fun GradientText(text: String, brush: Brush, modifier: Modifier = Modifier, style: TextStyle = TypographyKt.getTitleLarge()) {
    Text(text = text, modifier = modifier, style = style.copy(brush = brush))
}

// Text in the given style, cut with an ellipsis after maxLines.
@Composable
fun StyledText(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle = TypographyKt.getBodyMedium(),
    maxLines: Int = Int.MAX_VALUE,
    textAlign: TextAlign? = null,
) {
    Text(text = text, modifier = modifier, style = style, maxLines = maxLines, overflow = TextOverflow.Ellipsis, textAlign = textAlign)
}

// Text that shrinks its font, in steps of 5%, down to minFontScale of the style's size while it
// overflows maxLines; past that it is cut with an ellipsis.
@Composable
fun AutoResizeText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    textAlign: TextAlign? = null,
    maxLines: Int = 1,
    style: TextStyle = TypographyKt.getBodyMedium(),
    minFontScale: Float = 0.5f,
) {
    var scale by remember(text, style) { mutableStateOf(1f) }
    Text(
        text = text,
        modifier = modifier,
        color = color,
        textAlign = textAlign,
        maxLines = maxLines,
        overflow = TextOverflow.Ellipsis,
        style = if (style.fontSize.isSpecified) style.copy(fontSize = style.fontSize * scale) else style,
        onTextLayout = { result ->
            if (result.hasVisualOverflow && scale > minFontScale) {
                scale = maxOf(minFontScale, scale - 0.05f)
            }
        },
    )
}

// The small filled badge (the Java BadgesKt.FilledSmallBadge) and the large filled button, as the
// Kotlin screens import them from this package.
@Composable
fun FilledSmallBadge(text: String, modifier: Modifier = Modifier, brush: Brush) =
    BadgesKt.FilledSmallBadge(text, modifier, brush, currentComposer, 0, 0)

@Composable
fun TbAppFilledButtonLarge(text: String, modifier: Modifier = Modifier, isEnabled: Boolean = true, onClick: () -> Unit) =
    KitFilledButtonLarge(text, modifier, isEnabled, onClick)
