/*
 * A stateless constraint block that pins a child's bottom edge to the parent's bottom. It
 * constrains no other edge.
 */
package address.form

import androidx.constraintlayout.compose.ConstrainScope

object ParentEdgeConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        applyConstraints(constrainAs)
    }

    private fun applyConstraints(constrainAs: ConstrainScope) {
        constrainAs.bottom.linkTo(constrainAs.parent.bottom)
    }
}
