/*
 * Constraint lambda that places a composable either beside a reference or at the parent's
 * top-start corner, depending on isEmi.
 */
package com.dornerio.tbapp.base_tb_super.alnolia

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ConditionalStartConstraintBlock(
    private val isEmi: Boolean,
    private val anchor: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        applyConditionalStartConstraints(scope)
    }

    fun applyConditionalStartConstraints(scope: ConstrainScope) {
        // When true it goes 4dp after anchor's end and 4dp below anchor's top. When false both
        // links go straight to the parent, with no margin.
        if (isEmi) {
            scope.start.linkTo(anchor.end, 4.dp)
            scope.top.linkTo(anchor.top, 4.dp)
        } else {
            scope.start.linkTo(scope.parent.start)
            scope.top.linkTo(scope.parent.top)
        }
    }
}
