/*
 * Stretches a composable across its parent with 16 dp side insets, between the parent's top and
 * centerGuide's top.
 */
package app.dalnozo

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import kotlin.Unit

class ContentConstraints(
    private val centerGuide: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(p1: ConstrainScope) {

        with(p1) {
            start.linkTo(parent.start, margin = 16.dp)
            top.linkTo(anchor = parent.top)
            end.linkTo(parent.end, margin = 16.dp)
            bottom.linkTo(centerGuide.top)
            // fillToConstraints sets the width to the space between the two 16 dp margins, e.g.
            // 328 dp in a 360 dp wide parent.
            width = Dimension.fillToConstraints
        }
    }
}
