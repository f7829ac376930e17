/*
 * Stretches an element over the parent's full height, minus caller-given top and bottom margins,
 * with 4dp insets at the start and end.
 */
package app.liveclass.card

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

//A lambda class that constrains the top and bottom of a ConstraintLayout
// with margins
class ConstrainWithMarginsLambda(
    private val topMargin: Dp,
    private val bottomMargin: Dp
) : (ConstrainScope) -> Unit {

    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(constrainAs.parent.start, margin = 4.dp)
        constrainAs.end.linkTo(constrainAs.parent.end, margin = 4.dp)
        constrainAs.top.linkTo(constrainAs.parent.top, topMargin)
        constrainAs.bottom.linkTo(constrainAs.parent.bottom, bottomMargin)
        // The height is the parent height minus both margins. For example, a 100dp parent with
        // margins of 8dp and 12dp gives 80dp. The width is left as wrap-content, centred between
        // the 4dp insets.
        constrainAs.height = Dimension.fillToConstraints
    }

}
