package theme

import androidx.compose.material.Colors
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import app.ui.theme.ColorPalette
import app.ui.theme.TypographyKt

// Tokens of the goal landing's proficiency tests row (ProficiencyTestComposeUI): the test cards'
// border and meta line, the "Free" badge's gradient and the languages popup.

val Colors.cardBorderColor: Color get() = Color(ColorPalette.dividerColor(this).toULong())
val Colors.metaTextColor: Color get() = Color(ColorPalette.secondaryTextColor(this).toULong())

val freeBadgeStartColor: Color = Color(0xFF00B35F)
val freeBadgeEndColor: Color = Color(0xFF00A3A3)

val popupBackgroundColor: Color = Color(0xFF2C2C3A)
val popupTextColor: Color = Color.White
val popupTextStyle: TextStyle get() = TypographyKt.getBodySmall()
