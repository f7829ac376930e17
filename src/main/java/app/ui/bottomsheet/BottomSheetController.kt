/*
 * Drives a Compose modal bottom sheet: callers choose the item to show, and the show and hide
 * animations run as coroutines in the given scope. currentItem is Compose state, so readers
 * recompose when it changes.
 */
package app.ui.bottomsheet

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentHashMap

@OptIn(ExperimentalMaterialApi::class)
class BottomSheetController<T : Any>(
    private val coroutineScope: CoroutineScope,
    val bottomSheetState: ModalBottomSheetState
) {
    var currentItem by mutableStateOf<T?>(null)
        private set

    private val _entries = MutableStateFlow(ConcurrentHashMap<T, BottomSheetEntry<T>>())
    val entries: StateFlow<ConcurrentHashMap<T, BottomSheetEntry<T>>> = _entries.asStateFlow()

    /**
     * Stores the entry under its own key, so a second entry with the same key replaces the first.
     */
    fun addEntry(entry: BottomSheetEntry<T>) {
        _entries.value.apply {
            this += entry.key to entry
        }
    }

    fun showBottomSheet(item: T) {
        coroutineScope.launch {
            // Set before show() so the sheet already has its content as it slides in.
            currentItem = item
            bottomSheetState.show()
        }
    }

    fun hideBottomSheet() {
        coroutineScope.launch {
            bottomSheetState.hide()
        }
    }

    fun dismissAll() {
        coroutineScope.launch {
            bottomSheetState.hide()
            // Cleared only once hide() returns, so the content stays while the sheet slides out.
            // hideBottomSheet leaves it set.
            currentItem = null
        }
    }

}
