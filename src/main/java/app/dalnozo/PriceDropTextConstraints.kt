/*
 * Places a composable 8 dp below titleRef, spanning from the parent's start to titleRef's end.
 */
package app.dalnozo

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import kotlin.Unit

class PriceDropTextConstraints(
    private val titleRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(p1: ConstrainScope) {
        with(p1) {
            start.linkTo(parent.start)
            top.linkTo(titleRef.bottom, margin = 8.dp)
            end.linkTo(titleRef.end)
            // The title also starts at the parent's start, so this width matches the title's
            // horizontal span.
            width = Dimension.fillToConstraints
        }
    }
}
