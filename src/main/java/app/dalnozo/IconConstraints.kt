package app.dalnozo

import androidx.constraintlayout.compose.ConstrainScope
import kotlin.Unit

/**
 * Centers a composable horizontally at the top of its parent by linking its start, end and top to
 * the parent's edges.
 */
object IconConstraints : (ConstrainScope) -> Unit {
    override fun invoke(p1: ConstrainScope) {
        with(p1) {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
