/*
 * Positions a text beside a sibling element. Its start lines up with startReference, its vertical
 * range is the sibling's top and bottom inset by 6dp, and its end stops 4dp before endAnchor.
 */
package app.liveclass.card

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension
import androidx.compose.ui.unit.dp

//Lambda class that constrains a Text element within the layout
class ConstrainTextLambda(
    private val startReference: ConstrainedLayoutReference,
    private val siblingReference: ConstrainedLayoutReference,
    private val endAnchor: ConstraintLayoutBaseScope.VerticalAnchor
) : (ConstrainScope) -> Unit {

    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(startReference.start, margin = 0.dp)
        // With top and bottom both linked and no height set, the text keeps its own height and is
        // centred inside the sibling's inset vertical range.
        constrainAs.top.linkTo(siblingReference.top, margin = 6.dp)
        constrainAs.bottom.linkTo(siblingReference.bottom, margin = 6.dp)
        constrainAs.end.linkTo(endAnchor, margin = 4.dp)
        // The width becomes the span from startReference's start to 4dp before the anchor, so the
        // text can never extend past the anchor.
        constrainAs.width = Dimension.fillToConstraints
    }

}
