/*
 * Constraint block that pins an element's four edges to its parent's edges.
 */
package app.allarex.combinedscreen

import androidx.constraintlayout.compose.ConstrainScope

object PriceConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainLabels(constrainScope)
    }

    /**
     * Linking opposite edges to the parent centres the element, both horizontally and vertically.
     */
    fun constrainLabels(constrainScope: ConstrainScope) = with(constrainScope) {
        start.linkTo(parent.start)
        top.linkTo(parent.top)
        end.linkTo(parent.end)
        bottom.linkTo(parent.bottom)
    }
}
