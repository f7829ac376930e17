/*
 * Draws the mentorship home body by switching on the state. Loading shows a no-network retry
 * screen when offline and a loading view otherwise, Error shows a retry screen, Success builds the
 * item list and passes it with callbacks to the success layout, and any other state draws nothing.
 * Every retry button calls the same onRetry. Because invoke extends BoxWithConstraintsScope, it
 * can only be called inside that scope.
 */
package app.mentorship.home

import actions.HomeAction
import home.HomeAction2
import android.content.Context
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import app.errorui.TbErrorStateUI
import app.errorui.TbNoNetworkErrorStateUI
import app.errors.isOnline
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import mentorship.home.ui2.MentorshipHomeState
import mentorship.home.ui2.MentorshipHomeUiItem
import com.dornerio.tbapp.mentorship.domain.models.home.MentorshipHomeStickyAnnouncement
import r0.m1_2

class HomeBoxContent(
  private val state: MentorshipHomeState,
  private val context: Context,
  private val onRetry: () -> Unit,
  private val listState: LazyListState,
  private val onHomeAction2: (HomeAction2) -> Unit,
  private val onHomeAction: (HomeAction) -> Unit,
  private val onAnnouncementClick: () -> Unit,
  private val introCompleted: MutableState<Boolean>,
  private val scope: CoroutineScope,
  private val drawerState: m1_2
) {
  @Composable
  operator fun BoxWithConstraintsScope.invoke() {
    when (state) {
      is MentorshipHomeState.Loading -> {
        // Connectivity is read when this composes, so a Loading state while offline shows the
        // retry screen instead of the loading view.
        if (!context.isOnline()) {
          TbNoNetworkErrorStateUI(
            onRetry = { onRetry() }
          )
        } else {
          MentorshipHomeLoadingState()
        }
      }

      is MentorshipHomeState.Error -> {
        TbErrorStateUI(
          onRetry = { onRetry() }
        )
      }

      is MentorshipHomeState.Success -> {
        val list: List<MentorshipHomeUiItem> =
          getLazyColumnListItems(uiState = state)
        // Scroll back to the top when the list starts with an announcement
        LaunchedEffect(key1 = list) {
          // The effect is keyed on list, so this check runs again only when a different list is
          // produced, not on every recomposition.
          if (list.first() is MentorshipHomeUiItem.Announcement) {
            listState.animateScrollToItem(index = 0)
          }
        }

        // For example, with the intro not completed and announcementData present, this is true.
        // Reading introCompleted.value subscribes this composable, so setting it to true hides the
        // sticky on the next recomposition.
        val showSticky =
          !introCompleted.value &&
            (state as? MentorshipHomeState.Success)?.announcementData != null

        // Both calls run in order inside one coroutine in scope: the Announcement action is sent
        // first, then drawerState.q().
        val onStickyAnnouncementClick: (MentorshipHomeStickyAnnouncement) -> Unit = {
          scope.launch {
            onHomeAction(HomeAction.Announcement)
            drawerState.q()
          }
        }

        // The arguments are positional, so their order must match the parameter order of
        // showMentorshipHomeSuccessState.
        showMentorshipHomeSuccessState(
          showSticky,
          listState,
          list,
          onHomeAction2,
          onHomeAction,
          onStickyAnnouncementClick,
          onAnnouncementClick
        )
      }

      else -> {}
    }
  }
}
