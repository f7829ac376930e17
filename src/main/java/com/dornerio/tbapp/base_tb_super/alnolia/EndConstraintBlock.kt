/*
 * Single shared constraint lambda that pins a composable to the parent's start and centres it
 * vertically between the parent's top and bottom.
 */
package com.dornerio.tbapp.base_tb_super.alnolia

import androidx.constraintlayout.compose.ConstrainScope

object EndConstraintBlock : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        applyEndConstraints(scope)
    }
}

private fun applyEndConstraints(scope: ConstrainScope) {
    scope.start.linkTo(scope.parent.start)
    scope.top.linkTo(scope.parent.top)
    scope.bottom.linkTo(scope.parent.bottom)
}
