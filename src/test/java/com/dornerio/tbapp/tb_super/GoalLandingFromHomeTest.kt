@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package com.dornerio.tbapp.tb_super

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import backend.BackendStandIn
import backend.GoalLandingEndpoints
import backend.HomeEndpoints
import com.dornerio.tbapp.tb_super.landingScreen.ObreDexLandingActivity
import com.google.android.material.tabs.TabLayout
import dashboard.SignedInDashboard
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Signed in, the home tab shows the goals the backend recommends; a goal card's "Join Now" opens the
 * goal's landing page, whose tabs are the goal's landing menu and whose Overview tab, first, shows the
 * sections the backend gives for the goal (here its FAQs, whose card opens on a tap); the goal's title,
 * from the overview, is the screen's title.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GoalLandingFromHomeTest {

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
    fun aRecommendedGoalsJoinNowOpensItsLandingWithItsMenuAndOverview() {
        HomeEndpoints.of(backend).putGoalCard("gssc", "SSC Super Coaching", 999, 1999, "12 months", true, mapOf("t-1" to "SSC CGL"))
        val landing = GoalLandingEndpoints.of(backend)
        landing.putGoal("gssc", "SSC Super Coaching", linkedMapOf("Is the course in Hindi?" to "Every class is in Hindi and English."))
        landing.putLandingMenu("gssc", listOf("overview", "teachers", "courses", "testSeries"))
        landing.putOverviewSections("gssc", listOf("faq"))
        val dashboard = SignedInDashboard.open(
            "{\"_id\":\"5f3c\",\"name\":\"Meera\",\"isPaidUser\":false,\"referral\":{\"id\":\"MEERA10\"},\"goalSubs\":[]}")

        val opened = SignedInDashboard.tapOnHomeTab(dashboard, "Join Now")
        assertEquals(ObreDexLandingActivity::class.java.name, opened.component!!.className)
        assertEquals("gssc", opened.getStringExtra("goal_id"))

        val page = Robolectric.buildActivity(ObreDexLandingActivity::class.java, opened).setup().get()
        val root = page.window.decorView
        val tabs = SignedInDashboard.waitFor("the landing shows no tabs", root) {
            find(root, TabLayout::class.java)?.takeIf { it.tabCount > 0 }
        }
        assertEquals(listOf("Overview", "Super Teachers", "Courses", "Test Series"),
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        assertEquals("the first tab is not the one shown", 0, tabs.selectedTabPosition)

        // The FAQ card opens collapsed, its heading only; a tap on it shows the goal's questions.
        val faq = SignedInDashboard.waitFor("the Overview shows no FAQ card", root) {
            composeRoots(root).firstNotNullOfOrNull { node ->
                SignedInDashboard.clickableWith(node) { SignedInDashboard.holdsText(it, "Frequently Asked Questions") }
            }
        }
        faq.config[SemanticsActions.OnClick].action!!.invoke()
        SignedInDashboard.waitFor("the Overview shows not the goal's FAQ", root) {
            composeRoots(root).firstOrNull { SignedInDashboard.holdsText(it, "Is the course in Hindi?") }
        }
        SignedInDashboard.waitFor("the landing's title is not the goal's: ${page.title}") {
            page.title?.toString()?.takeIf { it == "SSC Super Coaching" }
        }
    }

    private fun <T : View> find(view: View, type: Class<T>): T? {
        if (type.isInstance(view)) return type.cast(view)
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) find(view.getChildAt(i), type)?.let { return it }
        }
        return null
    }

    /** The semantics roots of every Compose view under [view] (the Overview's rows each have one), laid out. */
    private fun composeRoots(view: View): List<SemanticsNode> {
        if (view is ViewRootForTest) {
            view.measureAndLayoutForTest()
            return listOf(view.semanticsOwner.unmergedRootSemanticsNode)
        }
        if (view !is ViewGroup) return emptyList()
        return (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
    }
}
