/*
 * Shows the educator's bio section in a lazy list and sends analytics around it. A page-view event
 * is sent when the item enters composition. A follow tap is handed to viewModel.updateFollowStatus
 * with the stored educatorId and then tracked twice, once plainly and once with the source.
 * Nothing is drawn while state.educator is null.
 */
package com.dornerio.tbapp.tb_super.ui.fragments.educators.individualEducator.presentation.composables

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.educator.bio.EducatorBioSection
import com.dornerio.tbapp.tb_super.ui.fragments.educators.individualEducator.presentation.uiStates.IndividualEducatorPageUiState
import app.educator.profile.IndividualEducatorViewModel
import app.garrirex.GarriRexState

class EducatorBioItem(
    private val state: IndividualEducatorPageUiState,
    private val source: String,
    private val label: String,
    private val context: Context,
    private val onLinkClick: (String) -> Unit,
    private val onOpenLink: (String, String) -> Unit,
    private val viewModel: IndividualEducatorViewModel,
    private val educatorId: String,
) {

    @Composable
    fun LazyItemScope.Content() {
        // The effect is keyed on Unit, so it runs once per entry into composition and not on each
        // recomposition. A missing goal or educator name is sent as placeholder text instead of
        // null.
        LaunchedEffect(Unit) {
            sendPageViewEvent(
                source,
                state.goalDetails?.goalName ?: "empty goal name",
                state.educator?.name ?: "empty faculty name",
                label,
                state.purchaseState is GarriRexState.Purchased,
                context,
                state.isFollowing,
                state.goalDetails?.goalType,
            )
        }
        val educator = state.educator
        if (educator != null) {
            EducatorBioSection(
                educator,
                state.purchaseState,
                state.goalDetails,
                imageSize = 60,
                onFollowClick = { isFollowed: Boolean ->
                    viewModel.updateFollowStatus(isFollowed, educatorId)
                    if (isFollowed) {
                        // Both follow branches use the same event name, so only the last argument,
                        // follow or unfollow, tells them apart.
                        trackFollowEvent(state, context, "SuperTeacherFollowed", "follow")
                        trackFollowEventWithSource(source, state, context, "SuperTeacherFollowed", "follow")
                    } else {
                        trackFollowEvent(state, context, "SuperTeacherFollowed", "unfollow")
                        trackFollowEventWithSource(source, state, context, "SuperTeacherFollowed", "unfollow")
                    }
                },
                onLinkClick = onLinkClick,
                onOpenLink = onOpenLink,
            )
            // This call sits in the composable body rather than in an effect, so it runs again on
            // every recomposition in which an educator is present.
            sendEducatorViewedEvent(state, context)
        }
    }
}
