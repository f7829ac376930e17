package designsystem

import androidx.compose.material.Colors
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import app.ui.theme.TypographyKt

// The colours and text styles of the answer-writing cards (MainsAnswerWritingComposable), which
// the app's theme holds under no name of its own: the styles come from the app's typography, the
// colours are plain ones chosen to keep text readable in light and dark mode.

val Colors.accent: Color get() = primary
val Colors.textSecondary: Color get() = if (isLight) Color(0xFF5B5F69) else Color(0xFFC6CCDA)
val Colors.subjectTagBackground: Color get() = if (isLight) Color(0xFFF7F8FA) else Color(0xFF383A3D)
val Colors.cardFooterBackground: Color get() = if (isLight) Color(0xFFF7F8FA) else Color(0xFF2A2C2F)
val Colors.arrowCircleBackground: Color get() = primary.copy(alpha = 0.12f)

val chipBorderLight: Color = Color(0xFFE0E0E0)
val chipBorderDark: Color = Color(0xFF3A3A3A)
val chipTextSelected: Color = Color.White
val chipTextUnselected: Color = Color(0xFF757575)
val questionBadgeLight: Color = Color(0xFFF7F8FA)
val questionBadgeDark: Color = Color(0xFF383A3D)
val questionTextLight: Color = Color(0xFF1E1E1E)
val questionTextDark: Color = Color(0xFFF7F8FA)
val submitAnswerText: Color = Color(0xFF1565C0)

val chipTextStyle: TextStyle get() = TypographyKt.getButtonSmall()
val captionTextStyle: TextStyle get() = TypographyKt.getCaptionLarge()
val questionTextStyle: TextStyle get() = TypographyKt.getTitleSmall()
val submissionsTextStyle: TextStyle get() = TypographyKt.getLabelSmall()
val submitAnswerTextStyle: TextStyle get() = TypographyKt.getButtonSmall()
