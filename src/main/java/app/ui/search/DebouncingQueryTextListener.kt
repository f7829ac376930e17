/*
 * Delays search text changes: each change cancels the pending job and launches a new one in the
 * lifecycle's coroutine scope, so only text left unchanged for debounceMillis reaches the
 * callback.
 */
package app.ui.search

import androidx.appcompat.widget.SearchView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * A [SearchView.OnQueryTextListener] that waits a certain amount of time before forwarding
 * the query to the listener.
 */
class DebouncingQueryTextListener(
    lifecycle: Lifecycle,
    private val onDebouncingQueryTextChange: (String?) -> Unit
) : SearchView.OnQueryTextListener {

    val debounceMillis: Long = 500

    override fun onQueryTextSubmit(query: String?): Boolean {
        return false
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        pendingJob?.cancel()
        pendingJob = lifecycleScope.launch {
            // Null text still cancels the pending job but forwards nothing.
            newText?.let {
                delay(debounceMillis)
                onDebouncingQueryTextChange(newText)
            }
        }
        // Returning false leaves the SearchView's default handling in place.
        return false
    }

    private val lifecycleScope = lifecycle.coroutineScope

    private var pendingJob: Job? = null
}
