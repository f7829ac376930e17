package theme

import androidx.compose.material.Colors
import androidx.compose.ui.graphics.Color

// The purchase button background of the pass payment-retry sheet: the theme's brand (primary)
// colour, as brandColor() gives it.
val Colors.buttonBackground: Color get() = primary
