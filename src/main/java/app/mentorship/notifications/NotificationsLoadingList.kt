/*
 * Draws count placeholder blocks in a padded column while a notifications tab loads; announcement
 * blocks are taller.
 */
package app.mentorship.notifications

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Loading placeholder of a notifications tab: count grey rows; announcement rows are taller (they
 * carry a detail text).
 */
@Composable
fun DraveToShimbatr(modifier: Modifier, isAnnouncement: Boolean, count: Int) {
    Column(
        modifier = modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // A count of zero or less draws no blocks, leaving only the padding.
        repeat(count) {
            // Blocks are 88dp tall for announcements and 64dp otherwise, filled with onSurface at
            // 8% alpha so the tint follows the theme. Example: three 64dp blocks with two 12dp
            // gaps take 216dp, or 248dp with the padding.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(if (isAnnouncement) 88.dp else 64.dp)
                    .background(MaterialTheme.colors.onSurface.copy(alpha = 0.08f), RoundedCornerShape(8.dp))
            )
        }
    }
}
