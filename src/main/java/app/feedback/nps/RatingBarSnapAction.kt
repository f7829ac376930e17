package app.feedback.nps

import androidx.compose.runtime.MutableState
import kotlin.math.roundToInt

internal class RatingBarSnapAction(
    private val count: MutableState<Int>,
    private val onSelect: (Int) -> Unit,
    private val onConfirm: (Int) -> Unit,
    private val offset: MutableState<Float>,
) : Function0<Unit> {
    /**
     * Snaps to the nearest step. With a step of 40 and an offset of 130, the remainder is 10,
     * which is below 20, so the offset becomes 120 and item is 3. count.value / 2 uses integer
     * division.
     */
    override fun invoke() {
        // find out difference (potential backwards step)
        val overlay = (offset.value).rem(count.value)

        // if passed backwards, step back - else forward
        offset.value -= if (overlay < count.value / 2) overlay else overlay - count.value

        // determine which step was snapped to
        val item = (offset.value / count.value).roundToInt()
        onSelect(item)
        onConfirm(item)
    }
}
