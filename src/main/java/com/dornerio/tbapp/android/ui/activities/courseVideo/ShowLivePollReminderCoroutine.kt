/*
 * Shows the live poll reminder card for five seconds, then hides it, hands a HideLivePollReminder
 * to the EventBus and clears the fragment's stored question.
 */
package com.dornerio.tbapp.android.ui.activities.courseVideo

import android.view.View
import com.dornerio.tbapp.models.liveClassPolling.LivePollReminder
import com.dornerio.tbapp.models.liveClassPolling.OngoingQuestion
import de.greenrobot.event.EventBus
import kotlinx.coroutines.delay

suspend fun CourseVideoFragment.ShowLivePollReminderCoroutine(ongoingQuestion: OngoingQuestion?) {
    // A null question, or one with nothing published, changes nothing.
    if (ongoingQuestion?.question?.publishedQuestion != null) {

        binding.cardViewB?.visibility = View.VISIBLE

        delay(5000)

        hideLivePollReminderView()
        EventBus.b().j(LivePollReminder.HideLivePollReminder())

        this.ongoingQuestion = null
    }
}
