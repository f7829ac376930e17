package app.liveclass.card

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.compose.ui.unit.dp

// A class that constrains the start and top of a ConstraintLayout view.
class ConstrainEndLambda(
    private val reference: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(constrainAs: ConstrainScope) {
        // Same links as ConstrainStartLambda: start aligned with the reference, top 12dp under its
        // bottom.
        constrainAs.start.linkTo(reference.start)
        constrainAs.top.linkTo(reference.bottom, margin = 12.dp)
    }

}
