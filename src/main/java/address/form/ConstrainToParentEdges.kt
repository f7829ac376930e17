/*
 * Links a ConstraintLayout child's top, start and end to the matching parent edges; the bottom
 * stays unlinked, so vertical placement comes from the top link alone.
 */
package address.form

import androidx.constraintlayout.compose.ConstrainScope

object ConstrainToParentEdges : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) = constrainToParentEdges(constrainAs)

    fun constrainToParentEdges(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.end.linkTo(constrainAs.parent.end)
        constrainAs.start.linkTo(constrainAs.parent.start)
    }
}
