/*
 * Constraint block for an element placed 8 dp below the referenced element. It fills the width
 * between the parent's start and the given vertical anchor.
 */
package app.reqcallback.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension
import androidx.compose.ui.unit.dp

class SubtitleConstraints(private val endAnchor: ConstraintLayoutBaseScope.VerticalAnchor, private val subTitleRef: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(p1: ConstrainScope) {
        applyConstraints(p1)
    }

    private fun applyConstraints(constrainAs: ConstrainScope) {
        constrainAs.apply {
            width = Dimension.fillToConstraints
            start.linkTo(parent.start)
            end.linkTo(endAnchor)
            // The 8 dp margin is the only vertical spacing. With no bottom link, the height keeps
            // its default wrap-content sizing.
            top.linkTo(subTitleRef.bottom, 8.dp)
        }
    }
}
