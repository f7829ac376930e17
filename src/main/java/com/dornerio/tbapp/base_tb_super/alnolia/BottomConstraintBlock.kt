/*
 * Constraint lambda that fills the space between a vertical anchor and the parent's end, centred
 * vertically in the parent at its own wrapped height.
 */
package com.dornerio.tbapp.base_tb_super.alnolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

class BottomConstraintBlock(private val anchor: ConstraintLayoutBaseScope.VerticalAnchor) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        applyBottomConstraints(scope)
    }

    private fun applyBottomConstraints(scope: ConstrainScope) {
        scope.start.linkTo(anchor)
        scope.end.linkTo(scope.parent.end)
        scope.top.linkTo(scope.parent.top)
        scope.bottom.linkTo(scope.parent.bottom)
        scope.height = Dimension.wrapContent
        // The width follows the anchor-to-parent-end span, so the composable narrows as the anchor
        // moves toward the end.
        scope.width = Dimension.fillToConstraints
    }
}
