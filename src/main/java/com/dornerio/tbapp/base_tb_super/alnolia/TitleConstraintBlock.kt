/*
 * Single shared constraint lambda that links all four sides to the parent and sets both dimensions
 * to fillToConstraints. The composable therefore stretches to cover the parent's whole area.
 */
package com.dornerio.tbapp.base_tb_super.alnolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

object TitleConstraintBlock : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        applyStartConstraints(scope)
    }
}

private fun applyStartConstraints(scope: ConstrainScope) {
    scope.start.linkTo(scope.parent.start)
    scope.end.linkTo(scope.parent.end)
    scope.top.linkTo(scope.parent.top)
    scope.bottom.linkTo(scope.parent.bottom)
    scope.width = Dimension.fillToConstraints
    scope.height = Dimension.fillToConstraints
}
