package app.calvivik.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.theme.bodyMedium

/**
 * The free-resources section's error line (written from its caller, GoalAllFreeResourcesComponent):
 * the landing's last error message, if there is one, on the surface colour over the section's
 * dotted divider; a tap on it retries. Without a message it draws nothing.
 */
@Composable
fun ErrorView(modifier: Modifier = Modifier, errorMessage: String?, onRetry: () -> Unit) {
    if (errorMessage.isNullOrEmpty()) return
    Text(
        text = errorMessage,
        modifier = modifier
            .background(MaterialTheme.colors.surface, RoundedCornerShape(4.dp))
            .clickable { onRetry() }
            .padding(horizontal = 8.dp, vertical = 4.dp),
        color = MaterialTheme.colors.onSurface,
        style = bodyMedium
    )
}
