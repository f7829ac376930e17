/*
 * Checks that the papers home lists the student's attempted papers and that tapping one opens its
 * results. The backend holds three SSC CGL papers with submissions for two of them. The test opens
 * the papers home from the signed-in home tab, waits for the attempted papers and the pitch, and
 * clicks the first paper's row. Plain TextViews are checked with textView, and the Compose pitch
 * with composeText.
 */
package com.dornerio.tbapp.pyp

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.recyclerview.widget.RecyclerView
import backend.BackendStandIn
import backend.OnboardingEndpoints
import backend.PreviousYearPaperEndpoints
import backend.TestsEndpoints
import com.dornerio.tbapp.pyp_submodule.PreviousYearPaperActivity
import com.dornerio.tbapp.test.analysis2.TestAnalysis2Activity
import dashboard.SignedInDashboard
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Signed in, the home tab's "Previous Year Papers" opens the papers home, which lists the papers
 * the backend holds that the student attempted; a tap on one opens what the app opens for it (an
 * attempted paper: its results).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PapersFromHomeTest {

    /**
     * Class-wide backend shared by every test in the class, started and stopped by the static
     * JUnit class hooks.
     */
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
    fun previousYearPapersListTheBackendsPapersAndATapOpensThePaper() {
        OnboardingEndpoints.of(backend).putExamCategory("sg-ssc", "SSC Exams", "t-cgl", "SSC CGL")
        val papers = PreviousYearPaperEndpoints.of(backend)
        // The papers are put without a year. Only their test ids pt-1 and pt-2 get submissions
        // below.
        papers.putPaper("res-1", "SSC CGL 2023 Tier I (Shift 1)", "SSC CGL", "pt-1", true)
        papers.putPaper("res-2", "SSC CGL 2022 Tier I (Shift 3)", "SSC CGL", "pt-2", true)
        papers.putPaper("res-3", "SSC CGL 2021 Tier II", "SSC CGL", "pt-3", true)
        for (id in listOf("pt-1", "pt-2")) {
            TestsEndpoints.of(backend).putSubmission(mapOf("id" to id, "markScored" to 120.5, "rank" to 12,
                "totalStudents" to 300, "isAttempted" to true, "attemptedOn" to "2026-12-01T10:00:00Z"))
        }
        val dashboard = SignedInDashboard.open("{\"_id\":\"5f1b\",\"name\":\"Ravi\",\"isPaidUser\":false," +
            "\"mobileVerified\":\"9876543210\",\"referral\":{\"id\":\"RAVI10\"}}")

        val opened = SignedInDashboard.tapOnHomeTab(dashboard, "Previous Year Papers")
        assertEquals(PreviousYearPaperActivity::class.java.name, opened.component!!.className)
        val home = Robolectric.buildActivity(PreviousYearPaperActivity::class.java, opened).setup().get()
        val root = home.window.decorView

        val title = SignedInDashboard.waitFor("the papers home lists no \"SSC CGL 2023 Tier I (Shift 1)\"", root) {
            textView(root, "SSC CGL 2023 Tier I (Shift 1)")
        }
        SignedInDashboard.waitFor("the papers home lists no \"SSC CGL 2022 Tier I (Shift 3)\"", root) {
            textView(root, "SSC CGL 2022 Tier I (Shift 3)")
        }
        assertEquals(null, textView(root, "SSC CGL 2021 Tier II"))
        // The Pass Pro pitch above the papers names its features in words, not by their keys.
        SignedInDashboard.waitFor("the papers home's pitch shows no \"Access to Pro Live Tests\"", root) {
            // takeIf turns the boolean into true or null, so the wait gets a non-null value once
            // the Compose text is shown.
            true.takeIf { composeText(root, "Access to Pro Live Tests") }
        }

        // A tap on the attempted paper's card opens its results.
        var row: View = title
        // Climbs to the list row, as rowOf does in the other test, so the click hits the row's
        // click handling.
        while (row.parent !is RecyclerView) row = row.parent as View
        row.performClick()
        val paper = SignedInDashboard.waitFor("the paper's tap opened no screen") { shadowOf(home).nextStartedActivity }
        assertEquals(TestAnalysis2Activity::class.java.name, paper.component!!.className)
        // TEST_ID carries "pt-1", the test id of the tapped paper res-1.
        assertEquals("pt-1", paper.getStringExtra(TestAnalysis2Activity.TEST_ID))
    }

    /**
     * True if any Compose root in the tree holds the text in its unmerged semantics.
     * ViewRootForTest marks a Compose root view, and other ViewGroups are searched child by child.
     */
    private fun composeText(view: View, text: String): Boolean =
        (view is ViewRootForTest && SignedInDashboard.holdsText(view.semanticsOwner.unmergedRootSemanticsNode, text)) ||
            (view is ViewGroup && (0 until view.childCount).any { composeText(view.getChildAt(it), text) })

    /**
     * Depth-first search for the first shown TextView whose whole text equals the given text.
     */
    private fun textView(view: View, text: String): TextView? {
        if (view is TextView && view.text.toString() == text && view.isShown) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) textView(view.getChildAt(i), text)?.let { return it }
        return null
    }
}
