/*
 * Places a composable at the parent's top-start and stretches it rightward toward priceRef.
 */
package app.dalnozo

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import kotlin.Unit

class TitleConstraints(
    private val priceRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(p1: ConstrainScope) {
        with(p1) {
            start.linkTo(parent.start)
            top.linkTo(parent.top)
            end.linkTo(priceRef.start, margin = 8.dp)
            // fillToConstraints widens the element from the parent's start to 8 dp before
            // priceRef's start, so it never extends over the price element.
            width = Dimension.fillToConstraints
        }
    }
}
