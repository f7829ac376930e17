/*
 * Constraint block that pins an element to the parent's top and start and ends it at the given
 * vertical anchor. The width fills that span. Unlike SubtitleConstraints, the top link has no
 * margin.
 */
package app.reqcallback.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

class TopConstraints(private val endAnchor: ConstraintLayoutBaseScope.VerticalAnchor) : (ConstrainScope) -> Unit {
    override fun invoke(p1: ConstrainScope) {
        applyConstraints(p1)
    }

    private fun applyConstraints(constrainAs: ConstrainScope) {
        constrainAs.apply {
            width = Dimension.fillToConstraints
            start.linkTo(parent.start)
            top.linkTo(parent.top)
            end.linkTo(endAnchor)
        }
    }
}
