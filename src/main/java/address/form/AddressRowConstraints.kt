/*
 * Places a constrained-layout child between two references. Its top sits 8 dp below the bottom of
 * aboveReference, its bottom meets the top of belowReference, and its height fills the space left
 * between them.
 */
package address.form

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class AddressRowConstraints(
    private val aboveReference: ConstrainedLayoutReference,
    private val belowReference: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        applyConstraints(constrainAs)
    }

    // Stretches the content vertically between the two references.
    private fun applyConstraints(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(aboveReference.bottom, margin = 8.dp)
        constrainAs.bottom.linkTo(belowReference.top)
        // Without fillToConstraints the height would wrap its content, and the two vertical links
        // would only position the child, not stretch it.
        constrainAs.height = Dimension.fillToConstraints
    }
}
