/*
 * Single shared constraint lambda that pins a composable 16dp from the parent's end and centres it
 * vertically, with 15dp margins at top and bottom.
 */
package com.dornerio.tbapp.base_tb_super.alnolia

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

object TopConstraintBlock : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        applyTopConstraints(scope)
    }
}

private fun applyTopConstraints(scope: ConstrainScope) {
    scope.end.linkTo(scope.parent.end, 16.dp)
    scope.top.linkTo(scope.parent.top, 15.dp)
    scope.bottom.linkTo(scope.parent.bottom, 15.dp)
}
