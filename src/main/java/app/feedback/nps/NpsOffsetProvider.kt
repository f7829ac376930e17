/*
 * Turns an IntOffset state into a Density-based offset lambda that keeps only its vertical
 * component and pins x to 0.
 */
package app.feedback.nps

import androidx.compose.runtime.State
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset

internal class NpsOffsetProvider(
    private val offset: State<IntOffset>,
) : Function1<Density, IntOffset> {
    override fun invoke(p1: Density): IntOffset {
        return IntOffset(0, offset.value.y)
    }
}
