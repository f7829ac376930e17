/*
 * Single shared constraint lambda that pins a composable to the parent's top-start corner. With no
 * end or bottom link, it keeps its own size.
 */
package com.dornerio.tbapp.base_tb_super.alnolia

import androidx.constraintlayout.compose.ConstrainScope

object StartEndConstraintBlock : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        applyStartEndConstraints(scope)
    }
}

private fun applyStartEndConstraints(scope: ConstrainScope) {
    scope.start.linkTo(scope.parent.start)
    scope.top.linkTo(scope.parent.top)
}
