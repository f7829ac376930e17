/*
 * Places an element directly below the reference with a 12dp gap and stretches it across the
 * parent's full width. It sets no bottom link, so its height comes from its own content.
 */
package app.liveclass.card

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import androidx.compose.ui.unit.dp

// Constrain only start, end and top (no bottom)
class ConstrainEndOnlyLambda(
    private val reference: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
        constrainAs.top.linkTo(reference.bottom, margin = 12.dp)
        // Without fillToConstraints the element would wrap its content and be centred between the
        // parent edges instead of spanning them.
        constrainAs.width = Dimension.fillToConstraints
    }
}
