package app.mentorship

import android.app.Application
import android.content.Context
import com.dornerio.tbapp.mentorship.data.models.channelActionBundles.OpenDoubtsDialogBundle
import com.dornerio.tbapp.models.mentorship.misc.MentorshipSubtaskParams
import com.dornerio.tbapp.models.params.CourseVideoActivityParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

/**
 * Holds the UI event channel and the application instance shared across the mentorship feature.
 */
object MentorshipModule {
    // Channel that Handles all UI-specific events that require a Context
    // Currently used actions are : start a practice, start a test attempt, start a video or show a doubts dialogue
    val channel = Channel<Pair<Context, ChannelAction>>()
    /**
     * Must be set through initialize before first read, or access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var application: Application

    sealed interface ChannelAction {
        data class StartPractice(
            val subtaskParams: MentorshipSubtaskParams,
            val goalId: String,
            val practiceId: String,
            val parentId: String,
            val from: String,
        ) : ChannelAction

        data class StartTestAttempt(
            val subtaskParams: MentorshipSubtaskParams,
            val goalId: String,
            val testId: String,
            val from: String,
            val isAttempted: Boolean,
        ) : ChannelAction

        data class StartVideoTask(
            val params: CourseVideoActivityParams,
            val goalId: String,
            val seriesId: String?,
        ) : ChannelAction
        data class OpenDoubtsDialog(val bundle: OpenDoubtsDialogBundle) : ChannelAction
    }

    // Sends the action on the main dispatcher, suspending until a receiver takes it
    fun initMentorshipChannel(channel: Pair<Context, ChannelAction>) {
        // Each call starts its own coroutine, so concurrent sends are not guaranteed to arrive in
        // call order.
        CoroutineScope(Dispatchers.Main).launch {
            MentorshipModule.channel.send(channel)
        }
    }

    fun initialize(application: Application) {
        this.application = application
    }
}
