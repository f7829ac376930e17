/*
 * Lays out a goal's course card as a column. An optional ribbon caption sits above a row that
 * holds a 64 dp image, loaded by Coil from imageUrl, and a text column of name, faculty, language
 * and lesson count. The whole column is one click target, so taps on the image or on any text all
 * reach onClick.
 */
package coursecard

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.dornerio.tbapp.models.tb_super.ui.fragments.courses.allCourses.GoalCourseCardBadgeDetails
import com.dornerio.tbapp.models.tb_super.ui.fragments.courses.allCourses.GoalCourseModel

/**
 * A course card of a goal's course list: the ribbon text when there is one, then the course image
 * beside its name, faculty, language and lesson count. A click anywhere on the card calls onClick.
 */
@Composable
fun GoalCourseCard(
    model: GoalCourseModel,
    modifier: Modifier,
    goalName: String,
    courseDetails: GoalCourseCardBadgeDetails,
    onClick: () -> Unit,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
    ) {
        // An empty ribbonText hides the caption entirely, though the image row's 8 dp top padding
        // still applies.
        if (courseDetails.ribbonText.isNotEmpty()) {
            Text(text = courseDetails.ribbonText, style = MaterialTheme.typography.caption)
        }
        Row(modifier = Modifier.padding(top = 8.dp)) {
            // The course name doubles as the image's content description for screen readers.
            AsyncImage(
                model = model.imageUrl,
                contentDescription = model.courseName,
                modifier = Modifier.size(64.dp)
            )
            Column(modifier = Modifier.padding(start = 12.dp)) {
                Text(text = model.courseName, style = MaterialTheme.typography.subtitle1)
                Text(text = model.facultyName, style = MaterialTheme.typography.body2)
                Text(text = model.languageInfo, style = MaterialTheme.typography.caption)
                // totalLesson is rendered as given, with no label added here.
                Text(text = model.totalLesson, style = MaterialTheme.typography.caption)
            }
        }
    }
}
