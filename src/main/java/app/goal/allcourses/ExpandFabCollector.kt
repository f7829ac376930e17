/*
 * Passes true to the callback when the collected value is zero, and false otherwise.
 */
package app.goal.allcourses

import kotlinx.coroutines.flow.FlowCollector

class ExpandFabCollector(private val shouldExpandFAB: (Boolean) -> Unit) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        shouldExpandFAB(value == 0)
    }
}
