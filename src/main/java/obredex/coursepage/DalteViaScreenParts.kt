package obredex.coursepage

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarHost
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import app.selectcourse.FacultyPromotedMedia

/**
 * The goal course page's scaffold parts that DalteViaScreenV2 names and no file held: the top bar's
 * colours and height follow the course list's scroll (ToolbarHeightLambda), and the snackbar slot
 * shows the scaffold's snackbars.
 */
fun updateTopBarOnScroll(
    listState: LazyListState,
    isDarkTheme: Boolean,
    topBarColor: MutableState<Color>,
    contentColor: MutableState<Color>,
    courseList: MutableState<List<FacultyPromotedMedia>?>,
    height: MutableState<Dp>,
) = ToolbarHeightLambda(listState, isDarkTheme, topBarColor, contentColor, courseList, height).invoke()

@Composable
fun DalteViaSnackbar(scaffoldState: ScaffoldState) = SnackbarHost(scaffoldState.snackbarHostState)
