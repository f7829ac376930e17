/*
 * Follows the signed-in path from the home tab's elite goal card to the goal page and its Mains
 * answer writing offering. From there it opens the subject-wise study plan, one subject's chapters
 * and a chapter's module list. The home layout is a JSON value put straight into the Remote Config
 * object's defaults map through reflection, and dropHomeSequence removes it after each test.
 * Compose screens are read through their unmerged semantics tree: tap finds and clicks a node by
 * its text, and shownOnceHolding waits for a text, then returns every text on screen.
 */
package com.dornerio.tbapp.study

import android.app.Activity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import backend.BackendStandIn
import backend.GoalEndpoints
import backend.StudyPlanEndpoints
import com.dornerio.tbapp.analytics.RemoteConfigManager2
import com.dornerio.tbapp.android.modulelist.ModuleListActivity
import com.dornerio.tbapp.android.selvoLia.studyPlan.MeldaVexEliteMainsAnswerWritingActivity
import com.dornerio.tbapp.tb_super.welriRa.landing.MeldaVexEliteLandingActivity
import dashboard.SignedInDashboard
import org.junit.After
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Signed in, the home tab shows the Pass Elite goals the backend recommends (the home sections come
 * from Remote Config); a goal tapped opens its goal page, whose "Mains answer writing" offering opens
 * the goal's subject-wise study plan: the subjects with their topic counts; a tapped subject opens
 * into its chapters with the student's progress, and a chapter opens its module list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StudyPlanFromHomeTest {

    /**
     * One backend for the whole class, started before its first test and stopped after its last.
     */
    companion object {
        private lateinit var backend: BackendStandIn

        @JvmStatic @BeforeClass
        fun startBackend() {
            backend = SignedInDashboard.startBackend()
        }

        @JvmStatic @AfterClass
        fun stopBackend() = SignedInDashboard.stopBackend(backend)

        /**
         * The Remote Config key under which the home tab's section list is put.
         */
        private const val SEQUENCE = "target_based_dashboard_sequence"
    }

    @Before
    fun startBranchAfresh() = SignedInDashboard.startBranchAfresh()

    @After
    fun dropHomeSequence() {
        // The defaults map lives on the Remote Config singleton, so without this removal the
        // elite-cards layout would carry into later tests.
        remoteDefaults().remove(SEQUENCE)
    }

    @Test
    fun theGoalPagesMainsOfferingOpensTheStudyPlanWithChapterProgress() {
        // The home sections a server would send through Remote Config: the elite goal cards.
        remoteDefaults()[SEQUENCE] = "{\"components\":[{\"component\":\"eliteCards\"}]}"
        // Goal page data: the goal, its mains pitch number and its landing sections; the pitch's
        // title is the text tapped below.
        val goals = GoalEndpoints.of(backend)
        goals.putGoal("goal-upsc", "UPSC CSE Elite", mapOf(), listOf(), mapOf(), true)
        goals.putPitchNumber("goal-upsc", "mains", "Mains answer writing", "250+")
        goals.putLandingSections("goal-upsc", listOf("contains"))
        val plan = StudyPlanEndpoints.of(backend)
        plan.putGoalClass("goal-upsc", "class-mains", "UPSC Mains")
        plan.putSubject("class-mains", "sub-gs1", "General Studies I")
        plan.putSubject("class-mains", "sub-essay", "Essay")
        // linkedMapOf keeps the modules in insertion order: m1, then m2.
        plan.putChapter("class-mains", "sub-gs1", "ch-history", "Modern History", linkedMapOf("m1" to "Video", "m2" to "Practice"))
        plan.putChapter("class-mains", "sub-gs1", "ch-maps", "World Maps", linkedMapOf("m3" to "Video"))
        // Completing m1 of Modern History's two modules gives 1/2 modules. Completing m3, World
        // Maps' only module, makes that chapter fully done, which shows the practice_completed
        // text. 5f1a is the _id of the profile opened next.
        plan.completeModule("5f1a", "class-mains", "ch-history", "m1")
        plan.completeModule("5f1a", "class-mains", "ch-maps", "m3")
        // A free student with no goal subscriptions.
        val dashboard = SignedInDashboard.open(
            "{\"_id\":\"5f1a\",\"name\":\"Asha\",\"isPaidUser\":false,\"referral\":{\"id\":\"ASHA10\"},\"goalSubs\":[]}")

        // tapOnHomeTab returns the intent started by tapping the card with this text.
        val goalPageIntent = SignedInDashboard.tapOnHomeTab(dashboard, "UPSC CSE Elite")
        assertEquals(MeldaVexEliteLandingActivity::class.java.name, goalPageIntent.component!!.className)
        val goalPage = Robolectric.buildActivity(MeldaVexEliteLandingActivity::class.java, goalPageIntent).setup().get()

        tap(goalPage, "Mains answer writing")
        val planIntent = SignedInDashboard.waitFor("the mains offering opened no screen") {
            // The start is looked for on the goal page's queue and, failing that, on the
            // application's, so a start from either context is caught.
            shadowOf(goalPage).nextStartedActivity ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        }
        assertEquals(MeldaVexEliteMainsAnswerWritingActivity::class.java.name, planIntent.component!!.className)
        val planPage = Robolectric.buildActivity(MeldaVexEliteMainsAnswerWritingActivity::class.java, planIntent).setup().get()

        // Waiting for Essay, the second subject, makes sure the subject list has arrived before
        // the whole text list is checked.
        val subjects = shownOnceHolding(planPage, "Essay")
        assertTrue(subjects.toString(), subjects.contains("General Studies I"))
        assertTrue("the topic count is not that of the chapters put: $subjects", subjects.contains("2 Topics"))
        assertTrue(subjects.toString(), subjects.contains("0 Topics"))
        // Chapters stay hidden until their subject is tapped.
        assertFalse("chapters show before their subject is opened", subjects.contains("Modern History"))

        tap(planPage, "General Studies I")
        // Modern History appearing shows the subject opened; the returned texts include both
        // chapters' progress labels.
        val chapters = shownOnceHolding(planPage, "Modern History")
        assertTrue("the progress is not the modules completed: $chapters", chapters.contains("1/2 modules"))
        assertTrue("a chapter with all its modules done is not shown completed: $chapters",
            chapters.contains(planPage.getString(com.dornerio.tbapp.R.string.practice_completed)))

        tap(planPage, "Modern History")
        val next = SignedInDashboard.waitFor("the chapter opened no screen") {
            shadowOf(planPage).nextStartedActivity ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        }
        assertEquals(ModuleListActivity::class.java.name, next.component!!.className)
    }

    /**
     * The root of the screen's unmerged semantics tree, or null while no Compose view is attached.
     */
    private fun root(activity: Activity): SemanticsNode? =
        SignedInDashboard.composeRoot(activity.window.decorView)?.semanticsOwner?.unmergedRootSemanticsNode

    /**
     * Waits for a clickable node holding the text and calls its click action; the failure message
     * lists every text on screen, showing what was there instead.
     */
    private fun tap(activity: Activity, text: String) {
        val node = SignedInDashboard.waitFor("no \"$text\" to tap; shown: ${root(activity)?.let { texts(it) }}", activity.window.decorView) {
            root(activity)?.let { SignedInDashboard.clickableWith(it) { n -> SignedInDashboard.holdsText(n, text) } }
        }
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /**
     * Returns the screen's texts only once they include the given text, so the caller sees a
     * loaded screen.
     */
    private fun shownOnceHolding(activity: Activity, text: String): List<String> =
        SignedInDashboard.waitFor("\"$text\" not shown", activity.window.decorView) {
            root(activity)?.let { texts(it) }?.takeIf { it.contains(text) }
        }

    /**
     * Pre-order walk: a node's own Text values first, then each child's, in child order; a node
     * carrying several Text entries adds each of them.
     */
    private fun texts(node: SemanticsNode): List<String> {
        val out = mutableListOf<String>()
        if (node.config.contains(SemanticsProperties.Text)) node.config[SemanticsProperties.Text].forEach { out.add(it.text) }
        node.children.forEach { out.addAll(texts(it)) }
        return out
    }

    /** A Remote Config value the server would send, put on the in-app defaults (as PassPaymentTest does). */
    @Suppress("UNCHECKED_CAST")
    private fun remoteDefaults(): MutableMap<String, String> {
        // Reads the private defaults field by reflection and returns that map object itself, so
        // entries put through the result change the config's own map.
        val config = RemoteConfigManager2.getInstance().remoteConfig
        val defaults = config.javaClass.getDeclaredField("defaults")
        defaults.isAccessible = true
        return defaults.get(config) as MutableMap<String, String>
    }
}
