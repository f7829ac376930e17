/*
 * Draws an extended floating action button whose click calls jumpToTodayAt with the stored scope,
 * index, list state and true. The button moves vertically against the scrollOffset state, so it
 * follows the list as it scrolls. Its colors come from ColorPalette swatches over the current
 * MaterialTheme colors.
 */
package com.dornerio.tbapp.masterclass.v2.ui.seriesAllClasses

import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntOffset
import app.ui.theme.ColorPalette
import kotlinx.coroutines.CoroutineScope
import kotlin.math.roundToInt

class FloatingButtonContent(
    private val scrollOffset: State<Float>,
    private val scope: CoroutineScope,
    private val index: Int,
    private val listState: LazyListState
) {
    /**
     * The offset lambda reads scrollOffset at placement time. The value is negated and rounded, so
     * an offset of 12.6 moves the button 13 px up.
     */
    @Composable
    operator fun invoke() = jumpTodayExtendedFab(
        modifier = Modifier
            .offset { IntOffset(x = 0, y = -scrollOffset.value.roundToInt()) }
            .wrapContentSize(),
        text = todayFabText,
        onClick = { jumpToTodayAt(scope, index, listState, true) },
        icon = todayFabIcon,
        backgroundColor = ColorPalette.swatch205(MaterialTheme.colors),
        contentColor = ColorPalette.swatch196(MaterialTheme.colors)
    )
}
