/*
 * Constrains a composable to the top of its parent and stretches it between the parent's start and
 * end edges.
 */
package app.goal.allcourses

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension
import kotlin.Unit
import kotlin.jvm.functions.Function1

object ConstraintSetupLambda : Function1<ConstrainScope, Unit>{
    override operator fun invoke(observer: ConstrainScope) {
        // Call the extension function
        observer.applyConstraints()
    }

    // Extension function to apply constraints
    private fun ConstrainScope.applyConstraints() {
        top.linkTo(parent.top)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
        // `fillToConstraints` sizes the width from the start and end links above, so those two
        // links must stay.
        width = Dimension.fillToConstraints
    }
}
