/*
 * Constraint lambda for ConstraintLayout that places a composable 13dp after the anchor's end,
 * 15dp from the parent's top and bottom, and 90dp from its end. fillToConstraints makes the width
 * span exactly that start-to-end gap.
 */
package com.dornerio.tbapp.base_tb_super.alnolia

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class AnchorConstraintBlock(private val anchor: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        applyAnchorConstraints(scope)
    }

    private fun applyAnchorConstraints(scope: ConstrainScope) {
        scope.start.linkTo(anchor.end, 13.dp)
        scope.top.linkTo(scope.parent.top, 15.dp)
        scope.bottom.linkTo(scope.parent.bottom, 15.dp)
        scope.end.linkTo(scope.parent.end, 90.dp)
        scope.width = Dimension.fillToConstraints
    }
}
