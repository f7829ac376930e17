/*
 * Constraint block whose left edge follows the given vertical anchor and whose right edge follows
 * the parent's end. Its top comes from the end reference's top and its bottom from the start
 * reference's bottom.
 */
package app.reqcallback.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

class ConstrainAllEdges(
    private val start: ConstrainedLayoutReference,
    private val end: ConstrainedLayoutReference,
    private val parent: ConstraintLayoutBaseScope.VerticalAnchor
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        val constrainAs = scope
        constrainAs.end.linkTo(constrainAs.parent.end)
        constrainAs.bottom.linkTo(start.bottom)
        constrainAs.top.linkTo(end.top)
        constrainAs.start.linkTo(parent)
        // The width fills the span between that anchor and the parent's end instead of wrapping
        // the content.
        constrainAs.width = Dimension.fillToConstraints
    }
}
