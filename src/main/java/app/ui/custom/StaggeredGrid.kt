/*
 * Measures each child once, capping its height at half of a bounded parent height. Each child goes
 * to the row whose running width is smaller so far, and ties go to the top row. The bottom row is
 * then placed directly under the top row's tallest child.
 */
@file:JvmName("StaggeredGridCompose")

package app.ui.custom

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.unit.Constraints

/**
 * Lays its children in two horizontal rows, each child joining whichever row is shorter so far
 * (as the Java TwoRowStaggeredHorizontalGridKt does); the grid is as wide as its longer row.
 */
@Composable
fun TwoRowStaggeredHorizontalGrid(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    Layout(content = content, modifier = modifier) { measurables, constraints ->
        val rows = 2
        val rowWidths = IntArray(rows)
        val rowHeights = IntArray(rows)
        // The child constraints set no width limit, so a row may grow wider than the parent's
        // maxWidth; only the grid's reported width is clamped to the parent's bounds.
        val childConstraints = Constraints(
            maxHeight = if (constraints.hasBoundedHeight) constraints.maxHeight / rows else Constraints.Infinity
        )
        val placeables = measurables.map { measurable ->
            val placeable = measurable.measure(childConstraints)
            // Example: children 50, 30 and 40 wide go to rows 0, 1 and 1 at x positions 0, 0 and
            // 30. The row widths end at 50 and 70, so the grid is 70 wide.
            val row = if (rowWidths[0] <= rowWidths[1]) 0 else 1
            val x = rowWidths[row]
            rowWidths[row] += placeable.width
            rowHeights[row] = maxOf(rowHeights[row], placeable.height)
            Triple(placeable, row, x)
        }
        val width = rowWidths.maxOrNull()?.coerceIn(constraints.minWidth, constraints.maxWidth) ?: constraints.minWidth
        val height = rowHeights.sum().coerceIn(constraints.minHeight, constraints.maxHeight)
        layout(width, height) {
            placeables.forEach { (placeable, row, x) ->
                placeable.placeRelative(x, if (row == 0) 0 else rowHeights[0])
            }
        }
    }
}
