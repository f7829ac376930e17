package app.ui.bottomsheet

import androidx.compose.runtime.Composable

/**
 * One sheet a BottomSheetController can show: its key and its content, which gets the dismiss action.
 */
class BottomSheetEntry<T : Any>(
    val key: T,
    val content: @Composable (onDismiss: () -> Unit) -> Unit
)
