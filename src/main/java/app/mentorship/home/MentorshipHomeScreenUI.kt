/*
 * Renders the mentorship home page from a MentorshipHomeState: a back button in every state, then
 * a body chosen by the state's type. Loading shows a centred spinner and Error shows its message.
 * Success shows one scrolling list with the optional announcement card first, then ongoing and
 * upcoming subjects. The back and close taps go to the caller, which owns the state.
 */
package app.mentorship.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import home.HomeAction2
import homeactions.MentorshipClickEvent
import mentorship.home.ui2.MentorshipHomeState

/**
 * Mentorship home: back bar, then the loading spinner, the error message, or the loaded page
 * (sticky announcement with its close button, ongoing and upcoming subjects).
 */
@Composable
fun MentorshipHomeScreenUI(
    uiState: MentorshipHomeState,
    modifier: Modifier = Modifier,
    isIntroCoachMarksShown: Boolean = false,
    onMentorshipAction: (HomeAction2) -> Unit,
    onClickAnalytics: (MentorshipClickEvent) -> Unit,
    onAnnouncementDataRemoved: () -> Unit,
    onCoachMarksShown: () -> Unit,
    onNpsShown: () -> Unit,
) {
    Column(modifier = modifier.fillMaxSize()) {
        // Back is sent as HomeAction2.Back through onMentorshipAction, including while loading or
        // in error.
        IconButton(onClick = { onMentorshipAction(HomeAction2.Back) }) {
            Icon(Icons.Filled.ArrowBack, contentDescription = null)
        }
        when (uiState) {
            is MentorshipHomeState.Loading -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }

            is MentorshipHomeState.Error -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                // A null errorMessage shows as empty text.
                Text(uiState.errorMessage.orEmpty())
            }

            is MentorshipHomeState.Success -> LazyColumn(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // The announcement item exists only when announcementData is non-null. It is the
                // list's first item, so it scrolls away with the subjects.
                uiState.announcementData?.let { announcement ->
                    item {
                        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
                            // weight(1f) gives the text column the width left over by the close
                            // button, which keeps the button at the row's end.
                            Column(Modifier.weight(1f)) {
                                Text(announcement.title, style = MaterialTheme.typography.subtitle1)
                                Text(announcement.notificationDetail, style = MaterialTheme.typography.body2)
                                // Joins author and time with a middle dot. Example: postedBy
                                // "Admin" and postedOn "2h ago" give "Admin · 2h ago".
                                Text("${announcement.postedBy} · ${announcement.postedOn}", style = MaterialTheme.typography.caption)
                            }
                            // Closing only calls onAnnouncementDataRemoved; the card stays until a
                            // new state arrives with no announcementData.
                            IconButton(onClick = onAnnouncementDataRemoved) {
                                Icon(Icons.Filled.Close, contentDescription = null)
                            }
                        }
                    }
                }
                // Ongoing subjects come before upcoming ones, and a null list counts as empty. No
                // key is given, so rows are matched by position.
                items(uiState.ongoingSubjects.orEmpty() + uiState.upcomingSubjects.orEmpty()) { subject ->
                    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
                        Text(subject.subjectName, style = MaterialTheme.typography.subtitle1)
                        Text(subject.formattedDueDate, style = MaterialTheme.typography.caption)
                    }
                }
            }
        }
    }
}
