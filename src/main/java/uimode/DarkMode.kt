package uimode

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import ui.components.BackgroundsKt

// The app theme's dark flag (BackgroundsKt.isDarkMode), as the book page's feature icons pick their
// dark or light url by it.
@Composable
fun isDarkMode(): Boolean = BackgroundsKt.isDarkMode(currentComposer, 0)
