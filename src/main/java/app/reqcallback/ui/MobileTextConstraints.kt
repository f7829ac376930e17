/*
 * Constraint block for the mobile number label. It spans from the parent's start to the given
 * anchor's start and is aligned with the parent's top.
 */
package app.reqcallback.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class MobileTextConstraints(private val anchor: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(p1: ConstrainScope) {
        applyConstraints(p1)
    }

    private fun applyConstraints(constrainAs: ConstrainScope) {
        constrainAs.apply {
            start.linkTo(parent.start)
            top.linkTo(parent.top)
            end.linkTo(anchor.start)
            // The width becomes the gap between the parent's start and the anchor's start, so the
            // label stops where the anchor begins.
            width = Dimension.fillToConstraints
        }
    }
}
