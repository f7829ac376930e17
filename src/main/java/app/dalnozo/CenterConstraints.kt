/*
 * Pins a composable to the top-start corner of its ConstraintLayout parent by linking its start
 * and top edges.
 */
package app.dalnozo

import androidx.constraintlayout.compose.ConstrainScope
import kotlin.Unit

object CenterConstraints : (ConstrainScope) -> Unit {
    override fun invoke(p1: ConstrainScope) {
        with(p1) {
            start.linkTo(parent.start)
            top.linkTo(parent.top)
        }
    }
}
