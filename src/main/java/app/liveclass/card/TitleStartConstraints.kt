/*
 * Places the item 12 dp after the end of subtitleRef and 12 dp below the top of its parent.
 */
package app.liveclass.card

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import kotlin.jvm.internal.Lambda

class TitleStartConstraints(
    val subtitleRef: ConstrainedLayoutReference
) : Lambda<Unit>(1), Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        val verticalAnchorable = constrainAs.start
        val anchor = subtitleRef.end
        // This one margin is shared by the start link and the top link, so editing it shifts both.
        val margin = 12
        verticalAnchorable.linkTo(anchor, margin.dp)
        constrainAs.top.linkTo(constrainAs.parent.top, margin.dp)
    }
}
