/*
 * Builds a constraint block for one ConstrainScope item. It links two of the item's anchors to
 * startRef and endRef with 12 dp and 8 dp margins, adds a 22 dp link, and then makes one more call
 * on the scope.
 */
package app.liveclass.card

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import kotlin.jvm.internal.Lambda
import l3.t_2

class FillBetweenAnchorsConstraints(
    val startRef: ConstrainedLayoutReference,
    val endRef: ConstrainedLayoutReference
) : Lambda<Unit>(1), Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.g().linkTo(startRef.b(), 12.dp)
        constrainAs.i().linkTo(endRef.a(), 8.dp)
        // This link targets the scope's own f() reference rather than either constructor
        // reference.
        constrainAs.d().linkTo(constrainAs.f().b(), 22.dp)
        constrainAs.r(t_2.a_5.a())
    }
}
