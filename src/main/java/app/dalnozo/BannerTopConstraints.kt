/*
 * Supplies a constrainAs lambda that places the element directly below the given reference and
 * aligns it with the parent's start edge.
 */
package app.dalnozo

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class BannerTopConstraints(private val references: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        applyConstraints(constrainAs)
    }

    private fun applyConstraints(constrainAs: ConstrainScope) {
        with(constrainAs) {
            // No margin is given, so the element's top meets the reference's bottom.
            top.linkTo(references.bottom)
            start.linkTo(parent.start)
        }
    }
}
