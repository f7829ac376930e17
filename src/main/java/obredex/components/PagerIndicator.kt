/*
 * Draws one 6 dp circular dot per page in a row, colouring the dot whose index equals currentPage
 * with activeColor and every other dot with inactiveColor.
 */
package obredex.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** One dot per page; the current page's dot in the active colour. */
@Composable
fun PagerIndicator(
    modifier: Modifier = Modifier,
    pageCount: Int,
    currentPage: Int,
    activeColor: Color,
    inactiveColor: Color
) {
    // Dots are spaced 6 dp apart, the same as their own diameter.
    Row(modifier = modifier, horizontalArrangement = Arrangement.spacedBy(6.dp)) {
        // A pageCount of zero or less draws no dots; a currentPage outside 0 until pageCount
        // leaves every dot inactive. With pageCount 3 and currentPage 1, only the middle dot is
        // active.
        repeat(pageCount) { page ->
            Box(
                modifier = Modifier
                    .size(6.dp)
                    .background(if (page == currentPage) activeColor else inactiveColor, CircleShape)
            )
        }
    }
}
