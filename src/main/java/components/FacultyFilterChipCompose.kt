package components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// A filter chip over a goal landing row's list, as the masterclass and faculty-demo rows show their
// subject/faculty tags (SyriLinMasterClassViewHolder: facultyFilterChipCompose(subjectText, subjectId,
// isChipSelected, onClick)): the selected chip is outlined in the primary colour.
@Composable
fun facultyFilterChipCompose(
    subjectText: String,
    subjectId: String,
    isChipSelected: Boolean,
    onClick: () -> Unit,
) {
    Surface(
        shape = RoundedCornerShape(16.dp),
        border = BorderStroke(1.dp, if (isChipSelected) MaterialTheme.colors.primary else MaterialTheme.colors.onSurface.copy(alpha = 0.2f)),
        modifier = Modifier.padding(end = 8.dp).clickable(onClick = onClick)
    ) {
        Text(
            text = subjectText,
            color = if (isChipSelected) MaterialTheme.colors.primary else MaterialTheme.colors.onSurface,
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp)
        )
    }
}
