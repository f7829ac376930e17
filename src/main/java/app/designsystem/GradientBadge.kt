package app.designsystem

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.ui.theme.TypographyKt

/**
 * A small label; the caller's modifier draws the badge (clip, gradient background, padding).
 */
@Composable
fun GradientBadge(text: String, textColor: Color, modifier: Modifier) {
    Text(text = text, color = textColor, modifier = modifier, style = TypographyKt.getLabelSmall())
}
