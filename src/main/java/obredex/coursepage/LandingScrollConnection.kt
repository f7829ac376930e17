/*
 * Watches nested scrolling without consuming any of it, and restyles a header from the list's
 * scroll position. While the first item is visible and scrolled at most 202px, the bar colour
 * fades in with the offset and the header height follows the offset. Past that point, the opaque
 * colour and a 56.dp height are set. Results go into MutableStates owned by the caller, which
 * reads them to draw.
 */
package obredex.coursepage

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.selectcourse.FacultyPromotedMedia
import app.ui.theme.ColorPalette

class LandingScrollConnection(
    private val state: LazyListState,
    private val flag: Boolean,
    private val colorState: MutableState<Color>,
    private val colorFlagState: MutableState<Color>,
    private val courseList: MutableState<List<FacultyPromotedMedia>>,
    private val dpState: MutableState<Dp>
) : NestedScrollConnection {
    // Fades in the bar colour and resizes the header while the first item scrolls through its first 202px.
    override fun onPreScroll(
        available: Offset,
        source: NestedScrollSource
    ): Offset {

        // The offset is in pixels and is checked together with the index, so the fade and resize
        // react only while item 0 is on top.
        if (state.firstVisibleItemScrollOffset <= 202 && state.firstVisibleItemIndex == 0) {
            // Example: offset 101 gives alpha 101 / 202 = 0.5, and offset 0 gives a fully
            // transparent colour.
            colorState.value =
                Color(ColorPalette.swatch102.toULong()).copy(
                    alpha = state.firstVisibleItemScrollOffset.
                    toFloat() / 202
                )
            colorFlagState.value =
                if (flag) {
                    Color(ColorPalette.swatch194.toULong())
                } else {
                    Color(ColorPalette.swatch113.toULong())
                }
            // With no courses the header stays at 56.dp for every offset in this range.
            if (courseList.value?.isEmpty() == true || courseList.value == null) {
                dpState.value = 56.dp
            } else {
                // From offset 56 the height shrinks linearly: offset 100 gives 158.dp and offset
                // 202 gives 56.dp, which matches the collapsed value. Below 56 it stays at 202.dp,
                // and offset 56 itself also gives 202.dp, so there is no jump.
                if (state.firstVisibleItemScrollOffset >= 56) {
                    colorFlagState.value = Color(ColorPalette.swatch194.toULong())
                    dpState.value = (258 - state.firstVisibleItemScrollOffset).dp
                } else {
                    colorFlagState.value = Color(ColorPalette.swatch194.toULong())
                    dpState.value = 202.dp
                }
            }
        } else {
            colorState.value = Color(ColorPalette.swatch102.toULong())
            colorFlagState.value = Color(ColorPalette.swatch194.toULong())
            dpState.value = 56.dp
        }
        // Returning zero leaves all of the scroll delta to the list, so this connection only
        // observes.
        return Offset.Zero
    }
}
