/*
 * Places an element under anchor and horizontally between the parent's start and target. It keeps
 * a 4 dp gap above and at least 12 dp from the parent's bottom.
 */
package app.reqcallback.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

class ConstrainTightBelow(
    private val anchor: ConstrainedLayoutReference,
    private val target: ConstraintLayoutBaseScope.VerticalAnchor
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        val constrainAs = scope
        constrainAs.width = Dimension.fillToConstraints
        val start = constrainAs.parent.start
        val top = anchor.bottom
        val end = target
        val bottom = constrainAs.parent.bottom
        val bottomMargin = 12.dp
        val topMargin = 4.dp
        // A vertical bias of 0 pins the element to the top of its vertical span. For example, a 40
        // dp item in a 100 dp gap sits 4 dp under anchor, and all the spare height lies below it.
        constrainAs.linkTo(
            start,
            top,
            end,
            bottom,
            topMargin = topMargin,
            bottomMargin = bottomMargin,
            verticalBias = 0F
        )
    }
}
