/*
 * Draws one tappable notification row on the surface colour, with the title, posting time and
 * detail stacked.
 */
package app.mentorship.notificationitem

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.dornerio.tbapp.mentorship.domain.models.notifications.MentorshipNotificationModel

/** One row of the mentorship notifications list: title, time and the message. */
@Composable
fun NotificationListItem(
    modifier: Modifier,
    notification: MentorshipNotificationModel,
    onClick: () -> Unit,
) {
    // Modifier order matters here. Background comes before clickable, so the ripple draws over the
    // fill. Padding comes after clickable, so the padded area is part of the tap target.
    Column(
        modifier = modifier
            .background(MaterialTheme.colors.surface)
            .clickable { onClick() }
            .padding(horizontal = 16.dp, vertical = 12.dp)
    ) {
        // Titles are cut at two lines with an ellipsis and details at three; postedOn is shown as
        // given.
        Text(text = notification.title, style = MaterialTheme.typography.subtitle1, maxLines = 2, overflow = TextOverflow.Ellipsis)
        Text(text = notification.postedOn, style = MaterialTheme.typography.caption)
        Text(text = notification.detail, style = MaterialTheme.typography.body2, maxLines = 3, overflow = TextOverflow.Ellipsis)
    }
}
