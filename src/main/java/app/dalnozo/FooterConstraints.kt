/*
 * Sizes a composable to fill the horizontal gap between centerGuide and contentRef, with its top
 * aligned to centerGuide's top.
 */
package app.dalnozo

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import kotlin.Unit

class FooterConstraints(
    private val centerGuide: ConstrainedLayoutReference,
    private val contentRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(p1: ConstrainScope) {
        with(p1) {
            start.linkTo(centerGuide.end, margin = 12.dp)
            top.linkTo(centerGuide.top)
            end.linkTo(contentRef.start, margin = 12.dp)
            // The width is the gap between centerGuide's end and contentRef's start, less 12 dp on
            // each side; e.g. a 200 dp gap gives 176 dp.
            width = Dimension.fillToConstraints
        }
    }
}
