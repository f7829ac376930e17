/*
 * Draws the title at weight 1f with the count text at the row's end, so the count stays at the
 * right.
 */
package mentorship.subjecttask.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Section title of the overview list with its completed / total count.
 */
@Composable
fun SectionTitle(
    modifier: Modifier,
    title: String,
    completedCount: Int,
    totalCount: Int
) {
    Row(modifier) {
        Text(
            text = title,
            style = MaterialTheme.typography.subtitle1,
            modifier = Modifier.weight(1f)
        )
        // The numbers are shown as given, with no check that completed fits within total: 2 and 5
        // show "2/5".
        Text(text = "$completedCount/$totalCount", style = MaterialTheme.typography.body2)
    }
}
