/*
 * Handles horizontal drags on the rating bar. It consumes each pointer change and moves a shared
 * offset by the x drag amount within clamped bounds.
 */
package app.feedback.nps

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange

internal class RatingBarDragHandler(
    private val maxOffset: MutableState<Float>,
    private val count: MutableState<Int>,
    private val limit: Float,
    private val offset: MutableState<Float>,
) : Function2<PointerInputChange, Offset, Unit> {
    override fun invoke(
        change: PointerInputChange,
        dragAmount: Offset,
    ) {
        change.consume()
        // keeps offset between 0 and maxOffset minus half a step
        with(offset) {
            when {
                // count.value / 2 is integer division. For example, with maxOffset 100 and count
                // 10, any move reaching 95 is clamped to 95.
                maxOffset.value <= value + dragAmount.x + count.value / 2 -> {
                    value = maxOffset.value - count.value / 2
                }
                limit >= value + dragAmount.x -> value = 0f
                else -> value += dragAmount.x
            }
        }
    }
}
