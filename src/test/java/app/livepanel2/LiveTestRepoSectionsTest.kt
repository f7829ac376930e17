/*
 * Seeds the backend with one live test made of two sections, each with its own question count and
 * marks, and opens the live panel from the signed-in dashboard's home tab. It then checks the
 * card's summary line. The backend is started once for the class and stopped after it, and each
 * test starts its branch afresh through SignedInDashboard. The screen is read by walking the
 * visible view tree for TextView text, and the check waits until the test's title appears.
 */
package app.livepanel2

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendStandIn
import backend.TestsEndpoints
import com.dornerio.tbapp.android.ui.activities.livePanel.LivePanelActivity
import dashboard.SignedInDashboard
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.time.Instant
import java.time.temporal.ChronoUnit

/** A live test of two sections shows the counts the backend gives for the whole test. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LiveTestRepoSectionsTest {

    companion object {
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
    fun aLiveTestWithSectionsShowsItsQuestionsAndMarksOnce() {
        // With the fraction of a second dropped, Instant.toString prints whole seconds in the time
        // strings sent below.
        val now = Instant.now().truncatedTo(ChronoUnit.SECONDS)
        // The window opened an hour ago and closes in two hours, so the test is running now and
        // belongs on the ongoing tab.
        val start = now.minus(1, ChronoUnit.HOURS)
        val end = now.plus(2, ChronoUnit.HOURS)
        // The sections add up to the whole: 40 + 60 = 100 questions and 80 + 120 = 200 marks,
        // matching questionCount and totalMark. A screen that added the sections on top of the
        // totals would show 200 questions or 400 marks instead.
        TestsEndpoints.of(backend).putLiveTest(mapOf(
            "_id" to "lt-ssc", "title" to "SSC CGL Live Mock 1", "isFree" to true,
            "startTime" to start.toString(), "endTime" to end.toString(),
            "availFrom" to start.toString(), "availTill" to end.plus(30, ChronoUnit.DAYS).toString(),
            "duration" to 60, "questionCount" to 100, "totalMark" to 200,
            "sections" to listOf(mapOf("qCount" to 40, "maxM" to 80), mapOf("qCount" to 60, "maxM" to 120)),
            "targetSuperGroup" to listOf(mapOf("_id" to "sg-ssc", "title" to "SSC Exams"))
        ), false)

        val dashboard = SignedInDashboard.open(
            "{\"_id\":\"5f1b\",\"name\":\"Ravi\",\"isPaidUser\":false,\"referral\":{\"id\":\"RAVI10\"}}")
        val opened = SignedInDashboard.tapOnHomeTab(dashboard, "Live Tests & \nQuizzes")
        val panel = Robolectric.buildActivity(LivePanelActivity::class.java, opened).setup().get()
        val root = panel.window.decorView

        // The block returns null until the title is among the visible texts and true once it is.
        SignedInDashboard.waitFor("the ongoing tab lists no live test") {
            if (texts(root).contains("SSC CGL Live Mock 1")) true else null
        }
        val shown = texts(root)
        // Passing the whole list as the message prints every visible text on failure, and the
        // marks appear as 200.0, a floating-point value.
        assertTrue(shown.toString(), shown.contains("100 Qs · 60 mins · 200.0 Marks"))
    }

    /**
     * Collects text depth-first in child order and skips any view that is not shown, so hidden
     * pages add nothing. Views that are neither a TextView nor a ViewGroup give an empty list.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
