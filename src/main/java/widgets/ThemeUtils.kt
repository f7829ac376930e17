@file:JvmName("ThemeUtilsKt")

package widgets

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable

// Whether the screen is drawn in the dark theme: the inverse of the Material colours' light flag,
// as the pay-in-3 card picks its dark or light border and background gradients by it.
@Composable
fun isDarkTheme(): Boolean = !MaterialTheme.colors.isLight
