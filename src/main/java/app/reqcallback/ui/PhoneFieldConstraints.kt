/*
 * Constraint block for the phone input. It fills the horizontal space between the prefix's end and
 * the button's start. Its top is tied to the prefix's top and its bottom to the button's bottom,
 * so the prefix, field and button share a row.
 */
package app.reqcallback.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class PhoneFieldConstraints(private val mobilePrefixRef: ConstrainedLayoutReference, private val buttonRef: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(p1: ConstrainScope) {
        applyConstraints(p1)
    }

    private fun applyConstraints(constrainAs: ConstrainScope) {
        constrainAs.apply {
            start.linkTo(mobilePrefixRef.end)
            top.linkTo(mobilePrefixRef.top)
            end.linkTo(buttonRef.start)
            bottom.linkTo(buttonRef.bottom)
            width = Dimension.fillToConstraints
        }
    }
}
