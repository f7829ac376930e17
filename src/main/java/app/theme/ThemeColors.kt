package app.theme

import androidx.compose.material.Colors
import androidx.compose.ui.graphics.Color
import app.ui.theme.ColorPalette

/**
 * The colour of the soft shadow drawn under cards: the palette's dark grey on the light theme and
 * black on the dark one, as the packed colour long that the Java composables hold.
 */
fun getCardShadowColor(colors: Colors): Long =
    if (colors.isLight) ColorPalette.swatch128 else Color.Black.value.toLong()
