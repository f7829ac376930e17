/*
 * Body for a Compose DisposableEffect that, when the effect starts, jumps the list to the index
 * held in scrollIndex with a fixed offset of 10 pixels, doing so in a coroutine from the given
 * scope because scrolling suspends.
 */
package com.dornerio.tbapp.masterclass.v2.ui.landingScreen

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Suppress("FILE_NAME_MATCH_CLASS")
internal class ScrollEffectLambda(
    private val scope: CoroutineScope,
    private val listState: LazyListState,
    private val scrollIndex: MutableState<Int>,
) : Function1<DisposableEffectScope, DisposableEffectResult> {
    override fun invoke(effectScope: DisposableEffectScope): DisposableEffectResult {
        // scrollIndex is read inside the coroutine, so the index used is the value current when it
        // runs.
        scope.launch {
            listState.scrollToItem(
                index = scrollIndex.value,
                scrollOffset = 10
            )
        }
        // Disposal does nothing, so this effect never cancels a scroll it launched.
        return object : DisposableEffectResult {
            override fun dispose() {}
        }
    }
}
