/*
 * Constraint block that links only the end and top to the parent. The element therefore sits at
 * the parent's top-end corner, with no start or bottom link.
 */
package app.reqcallback.ui

import androidx.constraintlayout.compose.ConstrainScope

object CenteredConstraints : (ConstrainScope) -> Unit {
    override fun invoke(p1: ConstrainScope) {
        applyConstraints(p1)
    }

    private fun applyConstraints(constrainAs: ConstrainScope) {
        constrainAs.apply {
            end.linkTo(parent.end)
            top.linkTo(parent.top)
        }
    }
}
