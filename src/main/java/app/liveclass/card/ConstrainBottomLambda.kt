package app.liveclass.card

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

// Class that constrains the bottom of the view to the bottom of the parent view,
// as well as the start and end of the parent view
object ConstrainBottomLambda : (ConstrainScope) -> Unit {

    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
        constrainAs.bottom.linkTo(constrainAs.parent.bottom)
        // Width fills between parent start and end; without the top link, the view sits at the
        // parent's bottom with wrapped height.
        constrainAs.width = Dimension.fillToConstraints
    }

}
