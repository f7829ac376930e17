/*
 * Turns a layout's position in the root into whole-pixel values and passes them, with the shared
 * MutableState, to setCoordinateSize as a layout-coordinates callback.
 */
package com.dornerio.tbapp.masterclass.v2.ui.landingScreen

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.unit.IntSize

private class CoordinateSizeHandler(private val coordinateSize: MutableState<IntSize>) : Function1<LayoutCoordinates, Unit> {

    override fun invoke(coordinates: LayoutCoordinates) {
        // A node that is not attached has no usable root position, so it reports (0, 0).
        val positionSize = when {
            coordinates.isAttached -> {
                val position = coordinates.positionInRoot()
                // x and y are stored as the IntSize width and height, and toInt truncates them, so
                // (12.7, 40.2) becomes IntSize(12, 40).
                IntSize(position.x.toInt(), position.y.toInt())
            }

            else -> IntSize(0, 0)
        }
        setCoordinateSize(coordinateSize, positionSize)
    }
}
