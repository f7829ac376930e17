package app.allarex.combinedscreen

import androidx.compose.runtime.MutableState

/**
 * State access of the combined passes screen, as its handlers call it: the index of the FAQ row
 * that is open.
 */
object BrariTixScreenContent {
    fun writePassIndexOf(selectedIndex: MutableState<Int>, index: Int) {
        selectedIndex.value = index
    }
}
