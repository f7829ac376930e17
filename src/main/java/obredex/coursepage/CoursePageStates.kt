package obredex.coursepage

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import app.selectcourse.FacultyPromotedMedia
import com.dornerio.tbapp.models.tb_super.postPurchase.course.CourseRedirectionModel

/**
 * Readers and setters of the course page's remembered states (header height, bar colours,
 * promoted faculty list, redirection and flags), as the page's effects and handlers call them.
 */
fun setDpValueState(dpState: MutableState<Dp>, dpValue: Dp) {
    dpState.value = dpValue
}

fun setColorFlag(colorFlag: MutableState<Color>, colorValue: Color) {
    colorFlag.value = colorValue
}

fun setColorValue(colorState: MutableState<Color>, colorValue: Color) {
    colorState.value = colorValue
}

fun getCourseListValue(facultyList: State<List<FacultyPromotedMedia>?>): List<FacultyPromotedMedia>? =
    facultyList.value

fun getRedirectionModel(redirection: State<CourseRedirectionModel?>): CourseRedirectionModel? =
    redirection.value

fun setBooleanValue(flag: MutableState<Boolean>, value: Boolean) {
    flag.value = value
}

fun getBooleanValue(flag: State<Boolean>): Boolean = flag.value

fun getSearchText(searchText: State<String>): String = searchText.value
