package com.dornerio.tbapp.mivivo

import android.app.Application
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

/**
 * Holds the application for the test series feature.
 */
object BaseTestSeriesModule {

    lateinit var application: Application
    val moduleTag = "BaseTestSeriesModule"

    fun initialize(application: Application) {
        BaseTestSeriesModule.application = application
    }

    /**
     * Navigation requests of the test series screens: (context, payload, target). Rendezvous
     * channel, as BaseObreDexModule's: each send waits for the app's collector.
     */
    var eventFlow: Channel<Triple<Any, Any, Any>> = Channel()

    fun sendTriple(triple: Triple<Any, Any, Any>) {
        CoroutineScope(Dispatchers.Main).launch {
            eventFlow.send(triple)
        }
    }

    enum class StartTarget {
        START_TEST_SERIES_SECTION_ACTIVITY,
        START_TEST_ANALYSIS_ACTIVITY,
        START_TEST_ATTEMPT_ACTIVITY_FOR_REATTEMPT,
        START_ENROLLED_STATE_TEST_SERIES,
        START_ONBOARDING_ACTIVITY,
        START_PASS_PRO_BOTTOM_SHEET,
        START_PASS_ELITE_PURCHASE,
        START_GOAL_PLANS_PAGE_BOTTOM_SHEET,
        START_RECOMMENDED_COMBINED_PASS_BOTTOM_SHEET
    }

    /** Targets of the live tests screens' requests (the search menu of the ongoing live tests tab). */
    enum class NavigationTarget {
        START_SEARCH_ACTIVITY
    }
}
