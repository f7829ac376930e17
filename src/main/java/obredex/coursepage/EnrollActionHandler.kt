/*
 * Serves as the share icon's click callback: each invoke reads the current search text and faculty
 * list and passes them, with the goal details, to shareCourse.
 */
package obredex.coursepage

import android.content.Context
import androidx.compose.runtime.MutableState
import app.selectcourse.FacultyPromotedMedia

class EnrollActionHandler(
    private val goalId: String,
    private val goalName: String,
    private val context: Context,
    private val searchText: MutableState<String>,
    private val facultyList: MutableState<List<FacultyPromotedMedia>?>
) : () -> Unit {
    override fun invoke() {
        // The image comes from the first faculty entry; a null or empty list passes null.
        shareCourse(
            goalId,
            getSearchText(searchText),
            goalName,
            getCourseListValue(facultyList)?.getOrNull(0)?.getImage(),
            context
        )
    }
}
