package theme

import androidx.compose.material.Colors
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import app.ui.theme.ColorPalette
import app.ui.theme.TypographyKt

// Theme tokens that the settings screens import from this package and that the app's theme
// (app.ui.theme: ColorPalette, TypographyKt) holds under other names; the switch colours, which
// it lacks, are plain colours that keep the switch readable on light and dark backgrounds.

val TitleTextStyle: TextStyle get() = TypographyKt.getTitleLarge()
val BodyTextStyle: TextStyle get() = TypographyKt.getBodyMedium()
val LabelTextStyle: TextStyle get() = TypographyKt.getCaptionLarge()

val SwitchThumbColor: Color = Color.White
val SwitchTrackLight: Color = Color(0xFFBDBDBD)
val SwitchTrackDark: Color = Color(0xFF5C5C5C)

val Colors.switchTrackColor: Color get() = primary
val Colors.dividerColor: Color get() = Color(ColorPalette.dividerColor(this).toULong())
