package theme

import androidx.compose.ui.text.TextStyle
import app.ui.theme.TypographyKt

/** The label style of the Pass Pro intro popup's text buttons: 14sp medium (the kit's titleSmall). */
val labelLarge: TextStyle get() = TypographyKt.getTitleSmall()
