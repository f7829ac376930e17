package theme

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.text.TextStyle
import app.ui.theme.ColorPalette
import app.ui.theme.TbAppColor
import app.ui.theme.TypographyKt

// The books list card's tokens (norreren BookListItemCard), from the app's palette and type scale.

/** The small body style of the app's type scale. */
val bodySmall: TextStyle get() = TypographyKt.getBodySmall()

/** The large title in medium weight, for prices. */
val titleLargeMedium: TextStyle get() = TypographyKt.getTitleLargeMedium()

/** The palette's gold (swatch202), for offers. */
val gold: Color get() = Color(ColorPalette.swatch202.toULong())

/** The offer strip under a book on sale: a faint wash of the offer gold. */
val ColorScheme.offerStripBackground: Color get() = gold.copy(alpha = 0.12f)

/** The themed swatch054/196 pair (as ColorPalette.getThemedColor054_196) on a Material 3 scheme. */
val ColorScheme.swatch196: Color
    get() = Color(TbAppColor(ColorPalette.swatch196, ColorPalette.swatch054).color(background.luminance() > 0.5f).toULong())
