/*
 * Waits 300 ms, then starts scrollToDownScroll in a new coroutine of the scope and returns without
 * waiting for it.
 */
package com.dornerio.tbapp.userprofile.edit

import androidx.compose.foundation.q_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun scrollToDownDelay(scope: CoroutineScope, scrollState: q_2) {
    delay(300L)
    scope.launch {
        scrollToDownScroll(scrollState)
    }
}
