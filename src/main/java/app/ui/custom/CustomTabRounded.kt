package app.ui.custom

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

// The rounded pill tab (CustomTabItem.BaseCustomTabRounded, written in Java) as a composable for
// the Kotlin callers.
@Composable
fun BaseCustomTabRounded(text: String, selected: Boolean = false, onClick: () -> Unit) {
    CustomTabItem.BaseCustomTabRounded(text, selected, onClick, currentComposer, 0, 0)
}
