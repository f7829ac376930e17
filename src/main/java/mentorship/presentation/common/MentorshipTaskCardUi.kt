/*
 * Lays out a task's card data in a padded column inside a tappable card; the composable keeps no
 * state and reads only the data object and the caller's click handler.
 */
package mentorship.presentation.common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dornerio.tbapp.mentorship.domain.models.cardUiData.MentorshipTaskCardData
import com.dornerio.tbapp.resource_module.R

/**
 * Card of one mentorship task: subject label, task name, sub task count and due (or completion) date.
 */
@Composable
fun MentorshipTaskCard(
    modifier: Modifier,
    data: MentorshipTaskCardData,
    onClick: () -> Unit
) {
    // The caller's modifier comes first, with fillMaxWidth and clickable chained after it, so the
    // whole card width takes the tap.
    Card(modifier = modifier.fillMaxWidth().clickable(onClick = onClick)) {
        Column(Modifier.padding(16.dp)) {
            // When subjectLabelData is null there is no caption, and the task name becomes the top
            // line.
            data.subjectLabelData?.let {
                Text(text = it.subjectName, style = MaterialTheme.typography.caption)
            }
            Text(text = data.taskName, style = MaterialTheme.typography.subtitle1)
            // The count comes before the localized word, so a count of 3 shows as "3 " followed by
            // the subtasks string.
            Text(
                text = "${data.subTaskCount} ${stringResource(R.string.subtasks)}",
                style = MaterialTheme.typography.body2
            )
            Text(text = data.formattedDueDate, style = MaterialTheme.typography.body2)
        }
    }
}
