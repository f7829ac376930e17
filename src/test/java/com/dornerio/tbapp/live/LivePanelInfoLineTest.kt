package com.dornerio.tbapp.live

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendStandIn
import backend.TestsEndpoints
import com.dornerio.tbapp.android.ui.activities.livePanel.LivePanelActivity
import dashboard.SignedInDashboard
import org.junit.AfterClass
import org.junit.Assert.assertEquals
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
import com.dornerio.tbapp.R

/**
 * The live panel's test row tells its question count, minutes and marks: the info line the repo
 * writes with var1..var3 keys is shown with their strings put in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LivePanelInfoLineTest {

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
    fun anOngoingLiveTestsInfoLineShowsItsCountsWithTheirWords() {
        val now = Instant.now().truncatedTo(ChronoUnit.SECONDS)
        TestsEndpoints.of(backend).putLiveTest(mapOf(
            "_id" to "lt-ssc", "title" to "SSC CGL Live Mock 1", "isFree" to true,
            "startTime" to now.minus(1, ChronoUnit.HOURS).toString(), "endTime" to now.plus(2, ChronoUnit.HOURS).toString(),
            "availFrom" to now.minus(1, ChronoUnit.HOURS).toString(), "availTill" to now.plus(30, ChronoUnit.DAYS).toString(),
            "duration" to 60, "questionCount" to 100, "totalMark" to 200,
            "targetSuperGroup" to listOf(mapOf("_id" to "sg-ssc", "title" to "SSC Exams"))
        ), false)

        val dashboard = SignedInDashboard.open(
            "{\"_id\":\"5f1b\",\"name\":\"Ravi\",\"isPaidUser\":false,\"referral\":{\"id\":\"RAVI10\"}}")
        val opened = SignedInDashboard.tapOnHomeTab(dashboard, "Live Tests & \nQuizzes")
        val panel = Robolectric.buildActivity(LivePanelActivity::class.java, opened).setup().get()

        val info = SignedInDashboard.waitFor("the ongoing tab shows no test row") {
            infoLine(panel.window.decorView)
        }
        assertEquals("100 Qs · 60 mins · 200.0 Marks", info.text.toString())
    }

    /** The shown info line of a test row. */
    private fun infoLine(view: View): TextView? = when {
        !view.isShown -> null
        view is TextView -> view.takeIf { it.id == R.id.test_series_test_info_tv }
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { infoLine(view.getChildAt(it)) }
        else -> null
    }
}
