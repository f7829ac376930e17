package com.dornerio.tbapp.norreren.presentation

import androidx.constraintlayout.compose.ConstrainScope

/** Pins the element to the parent's bottom, start and end. */
class ConstrainDefaultLambda : (ConstrainScope) -> Unit {

    /**
     * No top link is set, so the element hugs the parent's bottom.
     */
    override fun invoke(scope: ConstrainScope) {
        scope.bottom.linkTo(scope.parent.bottom)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
    }

    companion object {
        /**
         * One shared instance, since the lambda holds no state.
         */
        @JvmField
        val INSTANCE = ConstrainDefaultLambda()
    }
}
