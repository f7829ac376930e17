package app.liveclass.card

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension
import androidx.compose.ui.unit.dp

//A class that constrains start and end to the parent with margins
// and the bottom to the parent's bottom, filling the width
object ConstrainTopBottomLambda : (ConstrainScope) -> Unit {

    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(constrainAs.parent.start, margin = 5.dp)
        constrainAs.end.linkTo(constrainAs.parent.end, margin = 5.dp)
        constrainAs.bottom.linkTo(constrainAs.parent.bottom)
        // Width fills the parent minus 5dp each side, e.g. a 300dp parent gives 290dp; only the
        // bottom is pinned vertically.
        constrainAs.width = Dimension.fillToConstraints
    }
}
