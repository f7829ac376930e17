/*
 * Draws the mentorship top bar with the hub title in uppercase over a gradient. The back click and
 * the action click each send their event to both callbacks, first HomeAction and then HomeAction2,
 * so both receivers get every click.
 */
package app.mentorship.home

import actions.HomeAction
import home.HomeAction2
import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.dornerio.tbapp.resource_module.R
import mentorship.home.ui2.MentorshipHomeState
import mentorship.presentation.common.MentorshipScreenTopAppBar
import mentorship.presentation.common.mentorshipTopAppBarGradient

class HomeTopBarContent(
  private val state: MentorshipHomeState,
  private val onHomeAction: (HomeAction) -> Unit,
  private val onHomeAction2: (HomeAction2) -> Unit
) {
  @Composable
  operator fun invoke() {
    // The safe cast with the elvis default turns off the notification dot for Loading, Error or
    // any other state that is not Success.
    MentorshipScreenTopAppBar(
      modifier = Modifier.background(mentorshipTopAppBarGradient()),
      title = stringResource(R.string.mentorship_hub).uppercase(),
      showNotificationDot = (state as? MentorshipHomeState.Success)?.hasNewNotifications ?: false,
      onBackClick = {
        onHomeAction(HomeAction.Navigation)
        onHomeAction2(HomeAction2.Navigation)
      },
      onActionClick = {
        onHomeAction(HomeAction.Action)
        onHomeAction2(HomeAction2.Action)
      }
    )
  }
}
