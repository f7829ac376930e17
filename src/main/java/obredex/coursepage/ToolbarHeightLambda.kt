/*
 * Runs on scroll and sets the top bar's background alpha, content color and height from the first
 * visible item's scroll offset. It writes the results into the state holders it was built with.
 */
package obredex.coursepage

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.selectcourse.FacultyPromotedMedia
import app.ui.theme.ColorPalette

class ToolbarHeightLambda(
    private val listState: LazyListState,
    private val highlighted: Boolean,
    private val topBarColorState: MutableState<Color>,
    private val contentColorState: MutableState<Color>,
    private val courseListState: MutableState<List<FacultyPromotedMedia>?>,
    private val heightState: MutableState<Dp>,
) : Function0<Unit> {
    operator override fun invoke() {
        val verticalHeight = 202f
        // Offsets above 202 take the else branch, which pins the collapsed look: an opaque
        // background, swatch194 content and a height of 56 dp.
        if (listState.firstVisibleItemScrollOffset <= verticalHeight) {
            // The top bar fades in while the first item scrolls away.
            setColorValue(
                topBarColorState,
                Color(ColorPalette.swatch102.toULong()).copy(alpha = listState.firstVisibleItemScrollOffset / verticalHeight),
            )
            var swatch194: Color
            if (highlighted) {
                swatch194 = Color(ColorPalette.swatch194.toULong())
            } else {
                swatch194 = Color(ColorPalette.swatch113.toULong())
            }
            setColorFlag(contentColorState, swatch194)
            var dp: Dp
            val courseList = getCourseListValue(courseListState)
            // With banners, both sub-branches force swatch194 and override the highlighted choice.
            // The height stays 202 dp until offset 56, then shrinks: offset 100 gives 258 - 100 =
            // 158 dp, and offset 202 gives 56 dp.
            if (courseList != null && !courseList.isEmpty()) {
                if (listState.firstVisibleItemScrollOffset >= 56) {
                    setColorFlag(contentColorState, Color(ColorPalette.swatch194.toULong()))
                    dp = (258 - listState.firstVisibleItemScrollOffset).dp
                } else {
                    setColorFlag(contentColorState, Color(ColorPalette.swatch194.toULong()))
                    dp = verticalHeight.dp
                }
            } else {
                // Without banners, the bar keeps the collapsed 56 dp height at every offset.
                dp = 56.dp
            }
            setDpValueState(heightState, dp)
        } else {
            setColorValue(topBarColorState, Color(ColorPalette.swatch102.toULong()))
            setColorFlag(contentColorState, Color(ColorPalette.swatch194.toULong()))
            setDpValueState(heightState, 56.dp)
        }
    }
}
