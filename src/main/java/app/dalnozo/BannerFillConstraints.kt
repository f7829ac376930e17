/*
 * Acts as a reusable constrainAs lambda: invoke hands the scope to applyConstraints, which places
 * the element against the one reference given at construction.
 */
package app.dalnozo

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class BannerFillConstraints(private val references: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        applyConstraints(constrainAs)
    }

    private fun applyConstraints(constrainAs: ConstrainScope) {
        with(constrainAs) {
            top.linkTo(references.top, margin = 8.dp)
            linkTo(start = references.start, end = references.end)
            // Width fills the span set by the start/end link, so it matches the reference's width
            // instead of wrapping content.
            width = Dimension.fillToConstraints
        }
    }
}
