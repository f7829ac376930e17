package theme

import androidx.compose.ui.text.TextStyle
import app.ui.theme.TypographyKt

// The style of the initials the profile editor shows in place of a photo, from the app's
// typography (app.ui.theme.TypographyKt).

val profileInitialsTextStyle: TextStyle get() = TypographyKt.getHeadlineMedium()
