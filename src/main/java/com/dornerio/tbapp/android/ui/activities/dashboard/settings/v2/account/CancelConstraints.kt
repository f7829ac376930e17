/*
 * Anchors a composable to the parent's start and top and keeps its bottom 12 dp above the
 * referenced element, for use as a constrainAs block.
 */
package com.dornerio.tbapp.android.ui.activities.dashboard.settings.v2.account

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class CancelConstraints(
    private val ref: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {

    override operator fun invoke(scope: ConstrainScope) {
        with(scope) {
            start.linkTo(
                anchor = parent.start
            )
            top.linkTo(
                anchor = parent.top
            )
            // The 12 dp margin is the gap between this element's bottom and the top of ref.
            bottom.linkTo(
                anchor = ref.top,
                margin = 12.dp
            )
        }
    }
}
