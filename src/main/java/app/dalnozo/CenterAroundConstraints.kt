/*
 * Places a composable in the region right of footerRef's end and below contentTopRef's bottom,
 * within the parent's end and bottom edges.
 */
package app.dalnozo

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import kotlin.Unit

class CenterAroundConstraints(
    private val contentTopRef: ConstrainedLayoutReference,
    private val footerRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(p1: ConstrainScope) {
        with(p1) {
            // A verticalBias of 1.0f pushes the element to the bottom of the band that runs from 6
            // dp below contentTopRef down to the parent's bottom. Horizontally it keeps linkTo's
            // default bias, so it is centered between footerRef's end and the parent's end.
            linkTo(
                start = footerRef.end,
                top = contentTopRef.bottom,
                end = parent.end,
                bottom = parent.bottom,
                topMargin = 6.dp,
                verticalBias = 1.0f
            )
        }
    }
}
