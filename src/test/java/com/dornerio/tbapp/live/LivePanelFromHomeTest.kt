package com.dornerio.tbapp.live

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import backend.BackendStandIn
import backend.TestsEndpoints
import com.dornerio.tbapp.android.ui.activities.livePanel.LivePanelActivity
import com.dornerio.tbapp.android.ui.activities.livePanel.LivePanelFragment
import com.dornerio.tbapp.mivivo.livePanel.fragments.attemptedLiveTests.AttemptedLiveTestFragment
import com.dornerio.tbapp.revampedTest.TestAttemptActivity
import dashboard.SignedInDashboard
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.time.Instant
import java.time.temporal.ChronoUnit
import com.dornerio.tbapp.R
import com.dornerio.tbapp.resource_module.R as ResR
import com.dornerio.tbapp.ui.R as UiR

/**
 * Signed in, the home tab's "Live Tests & Quizzes" opens the live panel: its ongoing tab lists the
 * live tests the backend holds with their counts, a tap on an ongoing test's button starts its attempt, and the
 * attempted tab lists the live test the student submitted.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LivePanelFromHomeTest {

    companion object {
        /**
         * Shared by every test in the class: it is started before the first test and stopped after
         * the last.
         */
        private lateinit var backend: BackendStandIn

        @JvmStatic @BeforeClass
        fun startBackend() {
            backend = SignedInDashboard.startBackend()
        }

        @JvmStatic @AfterClass
        fun stopBackend() = SignedInDashboard.stopBackend(backend)
    }

    @Before
    fun startBranchAfresh() = SignedInDashboard.startBranchAfresh()

    @Test
    fun homeTabOpensTheLivePanelWithTheBackendsLiveTests() {
        val now = Instant.now().truncatedTo(ChronoUnit.SECONDS)
        val tests = TestsEndpoints.of(backend)
        // Started an hour ago and ending in two hours, so this test is running now.
        tests.putLiveTest(liveTest("lt-ssc", "SSC CGL Live Mock 1", now.minus(1, ChronoUnit.HOURS), now.plus(2, ChronoUnit.HOURS)), false)
        // A longer window, from three days back to four days ahead, so this test is running as
        // well; the submission below marks it attempted.
        tests.putLiveTest(liveTest("lt-bank", "Bank PO Live Test", now.minus(3, ChronoUnit.DAYS), now.plus(4, ChronoUnit.DAYS)), false)
        tests.putSubmission(mapOf("id" to "lt-bank", "attemptedOn" to now.minus(2, ChronoUnit.DAYS).toString(),
            "markScored" to 42, "correct" to 21, "rank" to 7, "totalStudents" to 300, "isAttempted" to true))

        val dashboard = SignedInDashboard.open(
            "{\"_id\":\"5f1b\",\"name\":\"Ravi\",\"isPaidUser\":false,\"referral\":{\"id\":\"RAVI10\"}}")
        // The label contains a line break, matching how the tile renders it; the result is the
        // intent that the tap started.
        val opened = SignedInDashboard.tapOnHomeTab(dashboard, "Live Tests & \nQuizzes")
        assertEquals(LivePanelActivity::class.java.name, opened.component!!.className)

        // setup takes the activity through create, start and resume with the tile's intent.
        val panel = Robolectric.buildActivity(LivePanelActivity::class.java, opened).setup().get()
        val root = panel.window.decorView

        // The ongoing tab lists the live tests put, the submitted one among them.
        SignedInDashboard.waitFor("the ongoing tab lists no live test") {
            // Yields null until the title is on screen, so the wait continues until then.
            if (texts(root).contains("SSC CGL Live Mock 1")) true else null
        }
        val shown = texts(root)
        assertTrue(shown.toString(), shown.contains("Bank PO Live Test"))
        // An unattempted test's info line tells its counts with their words, not the repo's keys.
        assertTrue(shown.toString(), shown.contains("100 Qs · 60 mins · 200.0 Marks"))

        // The ongoing test's button starts its attempt.
        val title = titleView(root, "SSC CGL Live Mock 1")!!
        // The button is looked up through the title's parent, so it must sit in the same row as
        // the title.
        val start = (title.parent as View).findViewById<TextView>(R.id.start_test_btn)!!
        assertEquals(panel.getString(ResR.string.start_now), start.text.toString())
        start.performClick()
        // Lets the work posted by the click run before the started activity is read.
        shadowOf(Looper.getMainLooper()).idle()
        // nextStartedActivity consumes the recorded intent, so a second read would not return it
        // again.
        val attempt = shadowOf(panel).nextStartedActivity
        assertEquals(TestAttemptActivity::class.java.name, attempt.component!!.className)
        assertEquals("lt-ssc", attempt.getStringExtra("test_id"))

        // The attempted tab lists the submitted test only.
        val pager = root.findViewById<ViewPager2>(UiR.id.tests_vp)!!
        // Smooth scrolling is off, so the second page is selected at once.
        pager.setCurrentItem(1, false)
        SignedInDashboard.waitFor("the attempted tab lists no test") {
            val page = attemptedPage(panel)
            // The page may not exist yet right after the switch, so a missing page counts as not
            // ready yet rather than as a failure.
            if (page != null && texts(page).contains("Bank PO Live Test")) true else null
        }
        // Only shown views are read, so the ongoing test must be absent from the attempted page
        // itself.
        assertFalse(texts(attemptedPage(panel)!!).contains("SSC CGL Live Mock 1"))
    }

    private fun liveTest(id: String, title: String, start: Instant, end: Instant): Map<String, Any> = mapOf(
        "_id" to id, "title" to title, "isFree" to true,
        "startTime" to start.toString(), "endTime" to end.toString(),
        "availFrom" to start.toString(), "availTill" to end.plus(30, ChronoUnit.DAYS).toString(),
        "duration" to 60, "questionCount" to 100, "totalMark" to 200,
        "targetSuperGroup" to listOf(mapOf("_id" to "sg-ssc", "title" to "SSC Exams"))
    )

    /** The attempted tab's page, once the pager made it. */
    private fun attemptedPage(panel: LivePanelActivity): View? =
        panel.supportFragmentManager.fragments.filterIsInstance<LivePanelFragment>().firstOrNull()
            ?.childFragmentManager?.fragments?.filterIsInstance<AttemptedLiveTestFragment>()?.firstOrNull()?.view

    /**
     * Collects the texts of shown TextViews in depth-first order; a view that is not shown
     * contributes nothing, and neither does anything beneath it.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The shown test row title holding [text]. */
    private fun titleView(view: View, text: String): TextView? = when {
        !view.isShown -> null
        // Matches only a view with the row title's id and exactly the given text, so other text
        // views holding the same text are skipped.
        view is TextView -> view.takeIf { it.id == R.id.test_series_section_test_title_tv && it.text.toString() == text }
        // Returns the first match found in depth-first order.
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { titleView(view.getChildAt(it), text) }
        else -> null
    }
}
