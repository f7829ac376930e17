/*
 * Picks the toolbar height from the faculty banner list and writes it to dpState: 56.dp when the
 * list is null or empty, and 202.dp otherwise.
 */
package obredex.coursepage

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.selectcourse.FacultyPromotedMedia
import app.ui.theme.ColorPalette

fun CourseListHeightEffect(
    facultyList: MutableState<List<FacultyPromotedMedia>?>,
    colorFlag: MutableState<Color>,
    dpState: MutableState<Dp>
    ) =
    setDpValueState(
        dpState = dpState,
        dpValue = when(getCourseListValue(facultyList).isNullOrEmpty()) {
            true -> 56.dp
            else -> {
                // Only the non-empty path changes colorFlag to a palette colour; an empty list
                // leaves its earlier value.
                setColorFlag(
                    colorFlag = colorFlag,
                    colorValue = Color(ColorPalette.swatch194().toULong())
                )
                202.dp
            }
        }
    )
