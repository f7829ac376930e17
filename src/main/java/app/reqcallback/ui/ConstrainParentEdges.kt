/*
 * Places an element in the parent's top-start corner with no margins and stretches it rightward to
 * the vertical anchor the caller supplies.
 */
package app.reqcallback.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

class ConstrainParentEdges(
    private val parent: ConstraintLayoutBaseScope.VerticalAnchor
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        val constrainAs = scope
        // fillToConstraints makes the width equal the distance from the parent's start to that
        // anchor.
        constrainAs.width = Dimension.fillToConstraints
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.end.linkTo(parent)
    }
}
