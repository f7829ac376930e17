package com.dornerio.tbapp.models.liveClassPolling

/**
 * Event-bus events of a live class's poll reminder: show the poll for a question, or hide the
 * reminder.
 */
sealed class LivePollReminder {
    class ShowLivePoll(val ongoingQuestion: OngoingQuestion?) : LivePollReminder()
    class HideLivePollReminder : LivePollReminder()
}
