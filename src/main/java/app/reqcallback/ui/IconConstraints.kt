/*
 * Constrains an element to sit 6 dp under startRef's bottom. It is inset 16 dp from the parent's
 * start, end and bottom, and its width fills the span between the side insets.
 */
package app.reqcallback.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class IconConstraints(
    private val startRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        val constrainAs = scope
        // On a 360 dp wide parent the width resolves to 360 − 2×16 = 328 dp.
        constrainAs.width = Dimension.fillToConstraints
        val end = constrainAs.end
        val parentEnd = constrainAs.parent.end
        val sideMargin = 16.dp
        end.linkTo(parentEnd, sideMargin)
        constrainAs.top.linkTo(startRef.bottom, 6.dp)
        constrainAs.start.linkTo(constrainAs.parent.start, sideMargin)
        constrainAs.bottom.linkTo(constrainAs.parent.bottom, sideMargin)
    }
}
