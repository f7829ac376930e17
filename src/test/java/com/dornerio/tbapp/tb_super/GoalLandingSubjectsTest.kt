@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package com.dornerio.tbapp.tb_super

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import backend.BackendStandIn
import backend.GoalLandingEndpoints
import backend.GoalTabsEndpoints
import backend.HomeEndpoints
import com.dornerio.tbapp.tb_super.landingScreen.ObreDexLandingActivity
import com.dornerio.tbapp.tb_super.ui.fragments.drariRoList.GoalDrariRoListActivity
import com.dornerio.tbapp.tb_super.ui.fragments.practice.ObneLiaListActivity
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
 * Signed in, a goal's landing Overview that lists the study notes and the practice sections shows
 * each as a row of the goal's subjects, headed by the goal's pitch for it; a subject of the
 * study-notes row opens the goal's study notes, one of the practice row the goal's practice, each
 * on that subject and listing its chapters.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GoalLandingSubjectsTest {

    companion object {
        /**
         * Set once in startBackend before the test runs; lateinit, so it must not be read earlier.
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
    fun theOverviewsStudyNotesAndPracticeRowsOpenTheirListsOnTheSubject() {
        HomeEndpoints.of(backend).putGoalCard("gpol", "Polity Super Coaching", 999, 1999, "12 months", true, mapOf("t-1" to "UPSC CSE"))
        val landing = GoalLandingEndpoints.of(backend)
        landing.putGoal("gpol", "Polity Super Coaching", mapOf())
        // The pitch's count and label are later matched as one text, "40 Notes", together with the
        // subheading; the practice pitch is matched the same way.
        landing.putSectionPitch("gpol", "study", "40", "Notes", "Short notes by subject")
        landing.putSectionPitch("gpol", "practice", "250", "Questions", "Practice by subject")
        landing.putLandingMenu("gpol", listOf("overview"))
        // Both section keys are needed for both rows; each row is later found by its texts, not by
        // its position.
        landing.putOverviewSections("gpol", listOf("study_notes", "practice"))
        val tabs = GoalTabsEndpoints.of(backend)
        tabs.putGroup("gpol", "grp-polity")
        tabs.putSubject("grp-polity", "sub-const", "Constitution")
        // One subject with one chapter, so both list screens are expected to show "Constitution"
        // together with "Preamble".
        tabs.putChapter("sub-const", "ch-preamble", "Preamble", 25, 4)
        val dashboard = SignedInDashboard.open(
            "{\"_id\":\"5f4d\",\"name\":\"Asha\",\"isPaidUser\":false,\"referral\":{\"id\":\"ASHA10\"},\"goalSubs\":[]}")
        val opened = SignedInDashboard.tapOnHomeTab(dashboard, "Join Now")
        val controller = Robolectric.buildActivity(ObreDexLandingActivity::class.java, opened).setup()
        val page = controller.get()

        // Both rows are tapped on the same landing page, which stays built between them; each tap
        // takes one intent off the page's started-activity queue.
        val notes = openSubject(page, "40 Notes", "Short notes by subject")
        assertEquals(GoalDrariRoListActivity::class.java.name, notes.component!!.className)
        assertEquals("gpol", notes.getStringExtra(GoalDrariRoListActivity.GOAL_ID))
        // The subject id travels as the filter key, and its title under a separate key.
        assertEquals("sub-const", notes.getStringExtra(GoalDrariRoListActivity.SELECTED_FILTER_KEY))
        assertEquals("Constitution", notes.getStringExtra(GoalDrariRoListActivity.SUBJECT_TITLE))
        showsSubject(GoalDrariRoListActivity::class.java, notes)

        val practice = openSubject(page, "250 Questions", "Practice by subject")
        assertEquals(ObneLiaListActivity::class.java.name, practice.component!!.className)
        // For practice only the filter key is checked; the goal id is not.
        assertEquals("sub-const", practice.getStringExtra(ObneLiaListActivity.SELECTED_FILTER_KEY))
        showsSubject(ObneLiaListActivity::class.java, practice)
        // The landing is torn down only after both rows have been tapped and both lists checked.
        controller.pause().stop().destroy()
    }

    /** Taps the subject "Constitution" in the Overview row headed [heading] over [subHeading]; the screen it starts. */
    private fun openSubject(page: Activity, heading: String, subHeading: String): Intent {
        val root = page.window.decorView
        // A row must hold both the heading and the subheading, which tells the two rows apart even
        // though both hold "Constitution". The clickable item is then looked for inside that row
        // only.
        val subject = SignedInDashboard.waitFor("the Overview shows no row headed $heading", root) {
            composeRoots(root).firstOrNull { SignedInDashboard.holdsText(it, heading) && SignedInDashboard.holdsText(it, subHeading) }
                ?.let { row -> SignedInDashboard.clickableWith(row) { SignedInDashboard.holdsText(it, "Constitution") } }
        }
        subject.config[SemanticsActions.OnClick].action!!.invoke()
        // Null until Robolectric has recorded an activity started by the page; the first one taken
        // is returned.
        return SignedInDashboard.waitFor("the subject of $heading opened no screen") { shadowOf(page).nextStartedActivity }
    }

    /** Opens the list the intent names and waits until it shows the goal's subject and its chapter; then closes it. */
    private fun showsSubject(type: Class<out Activity>, intent: Intent) {
        // setup takes the activity through create, start and resume, so its content loads as it
        // would on screen.
        val controller = Robolectric.buildActivity(type, intent).setup()
        val root = controller.get().window.decorView
        SignedInDashboard.waitFor("${type.simpleName} shows not the subject's chapter", root) {
            composeRoots(root).firstOrNull { SignedInDashboard.holdsText(it, "Constitution") && SignedInDashboard.holdsText(it, "Preamble") }
        }
        // Closed before returning, so each list is checked on its own and is not left running.
        controller.pause().stop().destroy()
    }

    /** The semantics roots of every Compose view under [view], laid out. */
    private fun composeRoots(view: View): List<SemanticsNode> {
        if (view is ViewRootForTest) {
            // Lays the Compose view out before its semantics are read, so nodes composed since the
            // last frame are in the tree.
            view.measureAndLayoutForTest()
            return listOf(view.semanticsOwner.unmergedRootSemanticsNode)
        }
        if (view !is ViewGroup) return emptyList()
        // Views that are neither Compose roots nor groups end the branch with an empty list;
        // groups join their children's roots in child order.
        return (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
    }
}
