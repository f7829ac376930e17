/*
 * Builds the course page's collapsing toolbar from shared Compose state. colorValue and colorFlag
 * give the container and content colours, dpState gives the height that CourseListHeightEffect
 * chooses, and the faculty list supplies the banners. The share icon gets an EnrollActionHandler
 * built from the same goal, search text and faculty list states, so it reads their values at tap
 * time.
 */
package obredex.coursepage

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import app.selectcourse.FacultyPromotedMedia
import app.ui.theme.ColorPalette

/**
 * Each gradient brush lists the same palette colour twice, so the light and dark backgrounds are
 * solid fills.
 */
@Composable
fun DalteViaContentLambda(
    onBackClick: () -> Unit,
    colorValue: MutableState<Color>,
    colorFlag: MutableState<Color>,
    facultyList: MutableState<List<FacultyPromotedMedia>?>,
    dpState: MutableState<Dp>,
    goalId: String,
    goalName: String,
    context: Context,
    searchText: MutableState<String>
) =
    CollapsingToolbar(
        containerColor = colorValue.value,
        contentColor = colorFlag.value,
        height = dpState.value,
        lightBgBrush = Brush.verticalGradient(
            listOf(
                Color(ColorPalette.swatch116.toULong()),
                Color(ColorPalette.swatch116.toULong())
            )
        ),
        darkBgBrush = Brush.verticalGradient(
            listOf(
                Color(ColorPalette.swatch102.toULong()),
                Color(ColorPalette.swatch102.toULong())
            )
        ),
        banners = getCourseListValue(facultyList),
        onBackPress = onBackClick,
        shareIconClicked = EnrollActionHandler(
            goalId = goalId,
            goalName = goalName,
            context = context,
            searchText = searchText,
            facultyList = facultyList
        )
    )
