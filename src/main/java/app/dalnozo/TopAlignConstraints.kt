package app.dalnozo

import androidx.constraintlayout.compose.ConstrainScope
import kotlin.Unit

/**
 * Pins a composable to the top-end corner of its ConstraintLayout parent by linking its end and
 * top edges.
 */
object TopAlignConstraints : (ConstrainScope) -> Unit {
    override fun invoke(p1: ConstrainScope) {
        with(p1) {
            end.linkTo(parent.end)
            top.linkTo(parent.top)
        }
    }
}
