/*
 * Computes the placement offset. x is 80 plus the stored root x position truncated to an integer,
 * and y is always 0. For example, a stored x of 120.7 gives 200.
 */
package app.liveclass.card

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset

class OffsetLambda(
    private val offsetState: MutableState<Offset>
) : (Density) -> IntOffset {
    override fun invoke(density: Density): IntOffset {
        return IntOffset(
            x = 80 + offsetState.value.x.toInt(),
            y = 0
        )
    }
}
