/*
 * Pins an element 12 dp below the parent's top with 16 dp insets on each side, and stretches its
 * width between those insets.
 */
package app.reqcallback.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

object LabelConstraints : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        val constrainAs = scope
        val sideMargin = 16.dp
        constrainAs.start.linkTo(constrainAs.parent.start, sideMargin)
        constrainAs.top.linkTo(constrainAs.parent.top, 12.dp)
        constrainAs.end.linkTo(constrainAs.parent.end, sideMargin)
        // For example, a 360 dp wide parent yields a 328 dp wide label.
        constrainAs.width = Dimension.fillToConstraints
    }
}
