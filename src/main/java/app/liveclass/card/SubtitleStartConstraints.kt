/*
 * Places the item 12 dp after the end of lessonNumberRef and 12 dp below the top of its parent.
 */
package app.liveclass.card

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import kotlin.jvm.internal.Lambda

class SubtitleStartConstraints(
    val lessonNumberRef: ConstrainedLayoutReference
) : Lambda<Unit>(1), Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        val verticalAnchorable = constrainAs.start
        val anchor = lessonNumberRef.end
        // This one margin feeds both links, so changing it moves the item horizontally and
        // vertically together.
        val margin = 12
        verticalAnchorable.linkTo(anchor, margin.dp)
        constrainAs.top.linkTo(constrainAs.parent.top, margin.dp)
    }
}
