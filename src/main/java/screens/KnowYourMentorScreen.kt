/*
 * Draws the mentor screen from a MentorshipKnowYourMentorUiState and hands each user action back
 * to the caller through the lambdas, keeping no state of its own. A top bar with a back arrow
 * stays fixed above the body. Below it, the when picks one body per state: a centred spinner while
 * loading, the error text with a retry button, or on success either a not-assigned message or the
 * mentor's details. The booking and chat buttons only call onPrimaryAction and
 * onChatWithMentorClick, so what booking or chatting does is decided by the caller.
 */
package screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dornerio.tbapp.resource_module.R
import mentormodels.MentorshipKnowYourMentorUiState

/**
 * The know-your-mentor screen: a top bar with back, then by state a loading spinner, the error
 * with a retry, "no mentor yet", or the mentor's name with the note, the book-session button
 * (enabled when booking is, busy while a booking runs) and, when the mentor has a chat link, the
 * chat button.
 */
@Composable
fun KnowYourMentorScreen(
    uiState: MentorshipKnowYourMentorUiState,
    noteText: String?,
    onBackClick: () -> Unit,
    onRetry: () -> Unit,
    onPrimaryAction: () -> Unit,
    onChatWithMentorClick: (String) -> Unit
) {
    Column(Modifier.fillMaxSize()) {
        TopAppBar(
            title = { Text(stringResource(R.string.know_your_mentor)) },
            navigationIcon = {
                IconButton(onClick = onBackClick) { Icon(Icons.Filled.ArrowBack, contentDescription = null) }
            },
        )
        when (uiState) {
            is MentorshipKnowYourMentorUiState.LoadingState ->
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
            is MentorshipKnowYourMentorUiState.ErrorState ->
                Column(Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
                    // A null error message shows as empty text, and the retry button still appears
                    // below it.
                    Text(uiState.errorMessage.orEmpty(), Modifier.padding(16.dp))
                    TextButton(onClick = onRetry) { Text(stringResource(R.string.retry_caps)) }
                }
            is MentorshipKnowYourMentorUiState.SuccessState -> {
                val mentor = uiState.mentorData
                Column(
                    Modifier.fillMaxSize().padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    // A success with no mentor data shows only the not-assigned message, with no
                    // booking or chat button.
                    if (mentor == null) {
                        Text(stringResource(R.string.mentor_not_assigned_yet))
                    } else {
                        Text(mentor.mentorName.orEmpty(), style = MaterialTheme.typography.h6)
                        // A note that is null, empty or only whitespace is skipped rather than
                        // drawn as a blank line.
                        if (!noteText.isNullOrBlank()) Text(noteText)
                        // Enabled only when booking is allowed and no booking is in process. For
                        // example, isBookingEnabled true with bookingInProcess true leaves the
                        // button disabled.
                        Button(
                            onClick = onPrimaryAction,
                            enabled = uiState.isBookingEnabled && !uiState.bookingInProcess,
                            modifier = Modifier.fillMaxWidth()
                        ) { Text(stringResource(R.string.book_a_session)) }
                        // Copied into a local so the null check smart-casts it and the click
                        // lambda captures the checked, non-null link.
                        val chatLink = mentor.chatLink
                        if (!chatLink.isNullOrBlank()) {
                            OutlinedButton(onClick = { onChatWithMentorClick(chatLink) }, modifier = Modifier.fillMaxWidth()) {
                                Text(stringResource(R.string.chat_with_mentor))
                            }
                        }
                    }
                }
            }
        }
    }
}
