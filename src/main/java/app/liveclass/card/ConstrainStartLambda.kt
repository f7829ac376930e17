package app.liveclass.card

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.compose.ui.unit.dp

// A class that constrains the start and top sides of a constraint layout
class ConstrainStartLambda(
    private val reference: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        // Start is aligned with the reference's start, not the parent's, so this view follows the
        // reference horizontally.
        constrainAs.start.linkTo(reference.start)
        // Placed 12dp below the reference's bottom; no bottom link, so height wraps content.
        constrainAs.top.linkTo(reference.bottom, margin = 12.dp)
    }
}
