/*
 * Launches an animated scroll to the second pager page (index 1) in the given scope, so the caller
 * returns without waiting for it.
 */
package com.dornerio.tbapp.select.assignmentModule

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PagerScrollAction(
    private val scope: CoroutineScope,
    private val state: PagerState
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            state.animateScrollToPage(1)
        }
    }
}
