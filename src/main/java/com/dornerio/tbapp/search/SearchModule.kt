/*
 * Singleton holding the Application reference and a channel of navigation requests.
 * initSearchChannel sends a SearchAction with two untyped payload values, and whoever reads
 * navigationChannel receives them.
 */
package com.dornerio.tbapp.search

import android.app.Application
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

object SearchModule {

    val tag = "SearchModule"

    enum class SearchAction {
        START_EXAM_SCREEN_ACTIVITY,
        START_BLOG_POST_ACTIVITY,
        START_VIDEO_ACTIVITY,
        START_COURSE_SELLING_ACTIVITY,
        START_COURSE_ACTIVITY,
        START_SUPER_COURSE_ACTIVITY,
        START_EDUCATORS_ACTIVITY,
        START_PURCHASED_COURSE_ACTIVITY,
        START_COURSE_VIDEO_ACTIVITY,
        START_LIVE_COURSE_NOTES_ACTIVITY,
        START_TEST_ANALYSIS2_ACTIVITY,
        START_TEST_QUESTION_ACTIVITY,
        START_TEST_PROMOTION_ACTIVITY,
        START_TEST_ATTEMPT_ACTIVITY,
        START_LESSON_EXPLORE_ACTIVITY,
        START_COURSE_PRACTICE_ACTIVITY,
        START_ZALTETIA_FRAGMENT,
        OPEN_PASS_PRO_SUBS_FRAGMENT
    }

    private lateinit var application: Application

    /**
     * The default capacity is rendezvous, so each send waits for a receiver. Only this object can
     * replace the channel.
     */
    var navigationChannel = Channel<Triple<Any, Any, SearchAction>>()
        private set

    fun initialize(tbApplication: Application) {
        application = tbApplication
    }

    fun initSearchChannel(triple: Triple<Any, Any, SearchAction>) {
        // Sends from a new coroutine, so the caller returns at once; separate calls run
        // independently, so their order in the channel is not guaranteed.
        CoroutineScope(Dispatchers.Default).launch {
            navigationChannel.send(triple)
        }
    }
}
