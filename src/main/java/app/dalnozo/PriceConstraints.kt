package app.dalnozo

import androidx.constraintlayout.compose.ConstrainScope
import kotlin.Unit

/**
 * Pins a composable to the bottom-end corner of its ConstraintLayout parent by linking its end and
 * bottom edges.
 */
object PriceConstraints : (ConstrainScope) -> Unit {
    override fun invoke(p1: ConstrainScope) {
        with(p1) {
            end.linkTo(parent.end)
            bottom.linkTo(parent.bottom)
        }
    }
}
