/*
 * Constraint block for the "+91 " prefix. It starts at the label's start and sits below the label.
 * Its bottom is tied to the button's bottom, which is the same line the phone field's bottom uses.
 */
package app.reqcallback.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class PrefixConstraints(private val mobileTextRef: ConstrainedLayoutReference, private val buttonRef: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(p1: ConstrainScope) {
        applyConstraints(p1)
    }

    private fun applyConstraints(constrainAs: ConstrainScope) {
        constrainAs.apply {
            start.linkTo(mobileTextRef.start)
            top.linkTo(mobileTextRef.bottom)
            bottom.linkTo(buttonRef.bottom)
        }
    }
}
