/*
 * Constrains a composable to run from the parent's top down to the top of the given anchor
 * reference.
 */
package app.goal.allcourses

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class ConstraintBlock(private val anchor: ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            top.linkTo(parent.top)
            bottom.linkTo(anchor.top)
            // The height stretches to fill the space between those two links.
            height = Dimension.fillToConstraints
        }
    }
}
