/*
 * Stacks a composable above priceRef, flush with the parent's end, with its bottom 4 dp above
 * priceRef's top edge.
 */
package app.dalnozo

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import kotlin.Unit

class SubtitleConstraints(
    private val priceRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(p1: ConstrainScope) {
        with(p1) {
            end.linkTo(parent.end)
            bottom.linkTo(priceRef.top, margin = 4.dp)
        }
    }
}
