/*
 * Exercises AnalyticsTracker as a name-keyed event bus whose listeners are tied to a Context.
 * register and subscribe both attach a listener for one event name. postEvent and track both
 * deliver a value to that name's listeners, and release or unsubscribe drops the listeners of a
 * context.
 */
package app.baseui

import android.app.Application
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, sdk = [35])
class AnalyticsTrackerTest {

    @Test
    fun eventsReachOnlyListenersOfTheirNameUntilTheContextIsReleased() {
        val screen: Context = RuntimeEnvironment.getApplication()
        // A second, separate Context, so releasing the first leaves this one's listeners in place.
        val other: Context = Application()
        val bookmarks = mutableListOf<Any?>()
        val reports = mutableListOf<Any?>()
        AnalyticsTracker.register("bookmark_question_event", screen) { bookmarks.add(it) }
        AnalyticsTracker.subscribe("report_question_event", other) { reports.add(it) }
        // a listener that throws does not keep the event from the others
        AnalyticsTracker.register("bookmark_question_event", other) { throw IllegalStateException() }

        AnalyticsTracker.postEvent("bookmark_question_event", 3)
        AnalyticsTracker.track("report_question_event", "q1")
        assertEquals(listOf<Any?>(3), bookmarks)
        assertEquals(listOf<Any?>("q1"), reports)

        // Only screen's listener goes away: bookmarks stays at [3], while the report listener on
        // other still receives "q2".
        AnalyticsTracker.release(screen)
        AnalyticsTracker.postEvent("bookmark_question_event", 4)
        AnalyticsTracker.postEvent("report_question_event", "q2")
        assertEquals(listOf<Any?>(3), bookmarks)
        assertEquals(listOf<Any?>("q1", "q2"), reports)
        // The tracker's listeners outlive the test, so the remaining context is cleared here.
        AnalyticsTracker.unsubscribe(other)
    }
}
