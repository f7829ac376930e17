/*
 * Serves as a layout-coordinates callback. It writes the measured element's width in pixels and
 * its top-left position relative to the root into two shared states that other code reads.
 */
package app.liveclass.card

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInRoot

class MeasureCoordinatesLambda(
    private val widthState: MutableState<Int>,
    private val offsetState: MutableState<Offset>
) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        widthState.value = coordinates.size.width
        offsetState.value = coordinates.positionInRoot()
    }
}
