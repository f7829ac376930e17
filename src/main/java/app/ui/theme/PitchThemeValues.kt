package app.ui.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import theme.hexToColor
import theme.buttonText as kitButtonText

// The app theme's font family, overline style and colours for the Kotlin callers that import them
// from this package under these names (the pass elite static pitch card, WelriRaStaticPitchComponent).
val fontFamily: FontFamily get() = TypographyKt.getFontFamily()
val overline: TextStyle get() = TypographyKt.getOverline()

// A "#RRGGBB" or "#AARRGGBB" colour, through the palette's parser.
fun fromHex(hex: String): Color = hexToColor(hex)

// The border grey of the pass elite cards (the dark border the other elite pitch cards draw).
val gray: Color get() = Color(ColorPalette.borderDark().toULong())

// The filled button's label colour of the theme (the kit's Colors.buttonText).
val buttonText: Color
    @Composable get() = MaterialTheme.colors.kitButtonText
