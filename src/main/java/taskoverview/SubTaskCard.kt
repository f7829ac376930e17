/*
 * Draws a full-width clickable card with the sub task's title taking the free width and a checkbox
 * at its end, ticked when the status is COMPLETED; a tap on the card calls onClick.
 */
package taskoverview

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.Checkbox
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dornerio.tbapp.mentorship.domain.models.subTask.MentorshipSubTaskCardData

/**
 * Card of one sub task: its title, and a check that asks to mark it complete (checked once completed).
 */
@Composable
fun SubTaskCard(
    modifier: Modifier,
    data: MentorshipSubTaskCardData,
    onClick: () -> Unit,
    onMarkClick: () -> Unit
) {
    val completed = data.status == MentorshipSubTaskCardData.SubTaskStatus.COMPLETED
    Card(modifier = modifier.fillMaxWidth().clickable(onClick = onClick)) {
        Row(Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = data.title,
                style = MaterialTheme.typography.subtitle1,
                modifier = Modifier.weight(1f)
            )
            Checkbox(
                checked = completed,
                onCheckedChange = if (completed) null else { _ -> onMarkClick() }
            )
        }
    }
}
