/*
 * Sizes a composable to footerRef's width less a side inset and places its top edge relative to
 * footerRef's bottom. shouldConstrainTitle picks the inset and offset values.
 */
package app.dalnozo

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import kotlin.Unit

class CouponCodeConstraints(
    private val footerRef: ConstrainedLayoutReference,
    private val shouldConstrainTitle: Boolean
) : (ConstrainScope) -> Unit {
    override fun invoke(p1: ConstrainScope) {
        with(p1) {
            start.linkTo(footerRef.start, if (shouldConstrainTitle) 8.dp else 16.dp)
            end.linkTo(footerRef.end, if (shouldConstrainTitle) 8.dp else 16.dp)
            // With shouldConstrainTitle true, the side margins are 8 dp and the top margin is -40
            // dp; otherwise they are 16 dp and -30 dp. The negative value places the top edge
            // above footerRef's bottom rather than below it.
            top.linkTo(footerRef.bottom, if (shouldConstrainTitle) (-40).dp else (-30).dp)
            width = Dimension.fillToConstraints
        }
    }
}
