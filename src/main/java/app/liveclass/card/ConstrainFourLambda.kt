package app.liveclass.card

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import androidx.compose.ui.unit.Dp

//Class that constrains top and start to the parent and the bottom to a reference, filling the height
class ConstrainFourLambda(
    private val topMargin: Dp,
    private val startMargin: Dp,
    private val reference: ConstrainedLayoutReference,
    private val bottomMargin: Dp
) : (ConstrainScope) -> Unit {

    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top, margin = topMargin)
        constrainAs.start.linkTo(constrainAs.parent.start, margin = startMargin)
        constrainAs.bottom.linkTo(reference.bottom, margin = bottomMargin)
        // Height stretches from parent top to the reference's bottom, so this view spans down to
        // wherever the reference ends.
        constrainAs.height = Dimension.fillToConstraints
    }

}
