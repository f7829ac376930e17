package app.ui.custom

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.theme.ColorPalette

/**
 * The Pass Pro sticky strip at the foot of a practice page: the highlighted text beside the call
 * to action, on the strip's dark background.
 */
@Composable
fun TalneVikBottomStickyStrip(highlightedText: String, actionText: String, onActionClick: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().background(Color(ColorPalette.stickyStripBackground().toULong())).padding(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(text = highlightedText, color = Color.White, modifier = Modifier.weight(1f))
        Button(onClick = onActionClick) { Text(text = actionText) }
    }
}
