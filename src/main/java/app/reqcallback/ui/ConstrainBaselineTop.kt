/*
 * Pins an element to the parent's end and passes a negative margin of -15 dp to its link with the
 * parent's bottom.
 */
package app.reqcallback.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

object ConstrainBaselineTop : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        val constrainAs = scope
        constrainAs.end.linkTo(constrainAs.parent.end)
        constrainAs.bottom.linkTo(constrainAs.parent.bottom, (-15).dp)
    }
}
