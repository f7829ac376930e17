package com.dornerio.tbapp.norreren.presentation

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/** Places the element between the parent's top and the given reference, filling the width. */
class ConstrainTitleLambda(val guideline: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        // The bottom is linked to the guideline's top, so the element's height is bounded by the
        // guideline rather than the parent.
        scope.top.linkTo(scope.parent.top)
        scope.bottom.linkTo(guideline.top)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
        // The width spans exactly from the parent's start to its end.
        scope.width = Dimension.fillToConstraints
    }
}
