/*
 * Centers a composable horizontally in its parent and places its top 20 dp below topGuide's
 * bottom. The guide is supplied when the object is constructed.
 */
package app.dalnozo

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import kotlin.Unit

class SecondaryConstraints(
    private val topGuide: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(p1: ConstrainScope) {

        with(p1) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            top.linkTo(topGuide.bottom, margin = 20.dp)
        }
    }
}
