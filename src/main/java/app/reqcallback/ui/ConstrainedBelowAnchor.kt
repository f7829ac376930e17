/*
 * Arranges an element like the tighter variant, but it sits flush against anchor with a 0 dp top
 * margin and keeps 15 dp from the parent's bottom.
 */
package app.reqcallback.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

class ConstrainedBelowAnchor(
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
        val bottomMargin = 15.dp
        val topMargin = 0.dp
        // A bias of 0 puts the element right on anchor's bottom. For example, a 30 dp item in an
        // 80 dp gap leaves 50 dp free below it, 15 dp of which is the bottom margin.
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
