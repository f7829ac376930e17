package theme

import androidx.compose.material.Colors
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import app.ui.theme.ColorPalette
import app.ui.theme.TypographyKt

// Theme tokens that the live-class lesson card (app/liveclass/card/LiveClassItemCardUI.kt) imports
// from this package and that the app's theme holds under no name of its own: its small labels,
// the red "live now" gradient, the play button's and schedule line's colours.

val labelTextStyle: TextStyle get() = TypographyKt.getLabelSmall()

val Colors.defaultLabelTextColor: Color get() = onSurface

val liveGradientStartColor: Color = Color(0xFFFF5A5A)

val liveGradientEndColor: Color = Color(0xFFE02020)

val playButtonColor: Color = Color(0xFF00B35F)

val Colors.scheduleTextColor: Color get() = Color(ColorPalette.secondaryTextColor(this).toULong())
