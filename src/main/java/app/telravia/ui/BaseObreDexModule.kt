/*
 * Holds the process-wide Application, set by init, and an unbuffered channel that passes untyped
 * triples to whatever collects eventFlow. application is lateinit, so reading it before init
 * throws UninitializedPropertyAccessException.
 */
package app.telravia.ui

import android.app.Application
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

object BaseObreDexModule {
    private const val MODULE_NAME = "BaseObreDexModule"
    lateinit var application: Application

    fun getModuleName(): String {
        return MODULE_NAME
    }

    fun init(tbApplication: Application) {
        application = tbApplication
    }

    /**
     * Channel() is a rendezvous channel, so each send waits for a receiver. With several
     * collectors, each triple reaches only one of them.
     */
    var eventFlow: Channel<Triple<Any, Any, Any>> = Channel()

    fun dispatchTriple(triple: Triple<Any, Any, Any>) {
        // Sending from a new main-dispatcher coroutine means callers never suspend, even while the
        // send waits for a receiver.
        CoroutineScope(Dispatchers.Main).launch {
            eventFlow.send(triple)
        }
    }

    enum class NavigationTarget {
        STARTS_GOAL_STUDY_NOTES_ACTIVITY,
        START_GOAL_PRACTICE_ACTIVITY,
        START_EDUCATORS_ACTIVITY,
        START_COURSE_ACTIVITY,
        START_PROMOTED_VIDEO_ACTIVITY,
        START_GOAL_ALL_COURSES_ACTIVITY,
        START_DASHBOARD_ACTIVITY_CLEAR_TASK,
        START_ZALTETIA_FRAGMENT,
        NAVIGATE_VIA_DEEPLINK,
        START_GOAL_SELECTION_ACTIVITY,
        START_TB_SUPER_LANDING_ACTIVITY,
        START_PURCHASED_COURSE_ACTIVITY,
        REQUEST_CALLBACK_BOTTOM_FRAGMENT,
        START_SUPER_GOAL_ANALYTICS_ACTIVITY,
        START_SUPER_GOAL_LANDING_ACTIVITY,
        START_ELITE_LANDING_ACTIVITY
    }
}
