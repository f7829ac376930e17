package theme

import androidx.compose.material.Colors
import androidx.compose.ui.graphics.Color
import app.ui.theme.ColorPalette

// The goal reviews' tokens (app.ralrodex.ui RalroDexUI), from the app's palette.

/** The themed swatch058/200 pair on the Material colours: the dividers between reviews. */
val Colors.swatch200: Color get() = Color(ColorPalette.getThemedColor058_200(this).toULong())

/** The palette's secondary text grey: the "Rated by ... students" line. */
val Colors.swatchMuted: Color get() = Color(ColorPalette.secondaryTextColor(this).toULong())
