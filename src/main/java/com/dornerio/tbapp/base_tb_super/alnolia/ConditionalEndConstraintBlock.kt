/*
 * Constraint lambda that pins a composable to the parent's start and stacks it below one of two
 * references, chosen by isEmi.
 */
package com.dornerio.tbapp.base_tb_super.alnolia

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ConditionalEndConstraintBlock(private val isEmi: Boolean, private val anchor: ConstrainedLayoutReference, private val fallbackAnchor: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        applyConditionalEndConstraints(scope)
    }

    private fun applyConditionalEndConstraints(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start)

        // When true it sits 4dp below anchor, otherwise 2dp below fallbackAnchor. No end or bottom
        // link is set, so the composable keeps its own size.
        if (isEmi) {
            scope.top.linkTo(anchor.bottom, 4.dp)
        } else {
            scope.top.linkTo(fallbackAnchor.bottom, 2.dp)
        }
    }
}
