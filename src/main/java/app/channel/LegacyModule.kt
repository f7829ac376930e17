/*
 * Holds an app-wide singleton with the Application reference and a channel that carries navigation
 * events. Callers pass a triple to emitPair, which sends it into eventChannel from a background
 * coroutine for some receiver to consume. init must run before application is read, or the
 * lateinit property throws.
 */
package app.channel

import android.app.Application
import app.baseui.AppContainer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel

object LegacyModule {
    /**
     * A Channel built with no capacity is a rendezvous channel, so each send suspends until a
     * receiver takes that triple.
     */
    val eventChannel = Channel<Triple<Any, Any, NavigationTarget>>()
    lateinit var application: Application
    @JvmField
    var analyticsHandler: AppContainer? = null
    var moduleName = "LegacyModule"
        private set
    fun init(application: Application) {
        this.application = application
    }

     /**
      * Returns at once because each call launches its own coroutine. Delivery order across
      * concurrent calls is therefore not guaranteed, and a send stays suspended while nothing
      * receives.
      */
     fun emitPair(pair:Triple<Any, Any, NavigationTarget>) {
        CoroutineScope(Dispatchers.Default).launch {
            eventChannel.send(pair)
        }
    }

    /**
     * Rides as the third element of each event; a receiver of eventChannel decides what each
     * constant starts.
     */
    enum class NavigationTarget{
        START_DASHBOARD_ACTIVITY,
        START_DASHBOARD_ACTIVITY_FOR_BLOG,
        START_DASHBOARD_ACTIVITY_FOR_RESTRICT_HAMBURGER,
        START_DASHBOARD_ACTIVITY_CLEAR_TASK,
        START_COURSE_SELLING_ACTIVITY,
        START_EDUCATORS_ACTIVITY,
        START_SUPER_COURSE_ACTIVITY,
        START_PROMOTED_VIDEO_ACTIVITY,
        START_VIDEO_ACTIVITY,
        START_ALL_COURSE_ACTIVITY,
        START_SAVED_NEW_ACTIVITY,
        START_EXAM_INFO_ACTIVITY,
        START_ONBOARDING_ACTIVITY,
        START_VAULT_ACTIVITY,
        START_SEARCH_ACTIVITY,
        OPEN_WHATSAPP_OPT_IN_DIALOG,
        START_MODULE_LIST_ACTIVITY,
        START_QNA_MCQ_ACTIVITY,
        START_GOAL_ACTIVITIES,
        START_GOAL_SUBS_PLAN_ACTIVITY,
        START_CA_ACTIVITY,
        START_ACTIVITY_FOR_STATE_TEST_SERIES,
        START_SUPER_POST_PURCHASE_COURSE_ACTIVITY,
        START_UPCOMING_LIVE_CLASSES_ACTIVITY,
        START_FEEDBACK_QUESTIONS_ACTIVITY,
        START_GOAL_COURSE_ACTIVITY,
        START_PASS_ELITE_CATALOGUE_ACTIVITY,
        START_PASS_ELITE_PURCHASE_ACTIVITY;
    }

}
