/*
 * Returns the list's current first visible item index each time it is invoked.
 */
package app.goal.allcourses

import androidx.compose.foundation.lazy.LazyListState

class FirstVisibleItemIndex(private val listState: LazyListState) : Function0<Int> {
    override fun invoke(): Int {
        return listState.firstVisibleItemIndex
    }
}
