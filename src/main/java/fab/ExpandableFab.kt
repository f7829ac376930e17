/*
 * Draws a floating action button with a row inside it. The row always holds the icon, and adds an
 * 8 dp gap and the label only while expanded is true. When collapsed, the label leaves the
 * composition, so the button shrinks to the icon plus contentPadding.
 */
package fab

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp

/**
 * Floating action button showing its icon, and its text beside it while [expanded].
 */
@Composable
fun ExpandableFab(
    modifier: Modifier = Modifier,
    text: String,
    icon: Painter,
    contentPadding: PaddingValues,
    expanded: Boolean,
    onClick: () -> Unit
) {
    FloatingActionButton(onClick = onClick, modifier = modifier) {
        Row(Modifier.padding(contentPadding), verticalAlignment = Alignment.CenterVertically) {
            // The label doubles as the icon's content description, so screen readers still
            // announce it while the text is hidden.
            Icon(painter = icon, contentDescription = text)
            if (expanded) {
                Spacer(Modifier.width(8.dp))
                Text(text = text)
            }
        }
    }
}
