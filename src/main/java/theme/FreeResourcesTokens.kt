package theme

import androidx.compose.material.Colors
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import app.ui.theme.ColorPalette
import app.ui.theme.TypographyKt

// Theme tokens that the goal landing's free-resources cards (app/calvivik/composables) import from
// this package and that the app's theme holds under no name of its own. The button colour is a
// palette value (Long), as the kit's outlined button takes its colours.

val caption: TextStyle get() = TypographyKt.getCaptionLarge()

val Colors.buttonColor: Long get() = ColorPalette.primaryColor(this)

val darkFooterBackground: Color = Color(0xFF2F3133)

val lightFooterBackground: Color = Color(0xFFF7F8FA)
