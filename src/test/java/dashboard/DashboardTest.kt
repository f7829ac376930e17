package dashboard

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import backend.BackendStandIn
import backend.HomeEndpoints
import backend.TestsEndpoints
import com.dornerio.tbapp.R
import com.dornerio.tbapp.android.blog.BlogsFragment
import com.dornerio.tbapp.android.home.newDashboard.HomeFragment
import com.dornerio.tbapp.android.ui.activities.dashboard.passes.PassesFragment
import com.dornerio.tbapp.android.ui.activities.testSeries.fragments.explore.TestSeriesExploreFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf

/**
 * Signed in, the start opens the dashboard on its home tab, which shows the banners, the
 * recommended goals and the test series the backend holds for the student; a tap on each button
 * of the bottom bar then shows its tab.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
// Native graphics: Compose caches a drawn vector icon in a bitmap made by Bitmap.createBitmap(DisplayMetrics, w, h,
// config, hasAlpha, ColorSpace), which legacy graphics does not shadow (it answers null). Native graphics gives the
// window no valid surface, so it is never drawn: the wait measures the Compose root as Compose's own test rule does.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DashboardTest {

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
    fun signedInStartShowsTheHomeTabWithTheStudentsSectionsAndSwitchesTabs() {
        backend.putBanner("5f1b", null, "bn-1", "Mock test week", "https://app.example/tests/week")
        backend.putBanner("other", null, "bn-2", "Not for Ravi", "https://app.example/other")
        HomeEndpoints.of(backend).putGoalCard("g-1", "SSC Super Coaching", 999, 1999, "12 months", true, mapOf("t-1" to "SSC CGL"))
        TestsEndpoints.of(backend).putTestSeries(mapOf("id" to "ts-1", "name" to "SSC CGL Mock Series", "icon" to "",
            "paidTestCount" to 20, "freeTestCount" to 2, "languages" to listOf("English")))
        val dashboard = SignedInDashboard.open(
            "{\"_id\":\"5f1b\",\"name\":\"Ravi\",\"isPaidUser\":false,\"referral\":{\"id\":\"RAVI10\"}}")
        val home = dashboard.supportFragmentManager.findFragmentById(R.id.flContent)
        assertTrue("home tab shows $home", home is HomeFragment)

        // The banners arrive from the stand-in on a background thread.
        val bannerClick = SignedInDashboard.waitFor("the home tab shows no banner", home!!.requireView()) {
            SignedInDashboard.composeRoot(home.requireView())?.let {
                SignedInDashboard.clickableWith(it.semanticsOwner.unmergedRootSemanticsNode) { n -> holdsDescription(n, "Banner image") }
            }
        }

        // The banner shown is the student's: a tap opens its deeplink.
        bannerClick.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        val opened = shadowOf(dashboard).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://app.example/tests/week", opened.dataString)

        // Below the banners: the goal recommended for the student (its card names it by its logo) and
        // the test series for the student.
        val shows = { what: String, holds: (SemanticsNode) -> Boolean ->
            SignedInDashboard.waitFor("the home tab shows no $what", home.requireView()) {
                SignedInDashboard.composeRoot(home.requireView())?.let { SignedInDashboard.clickableWith(it.semanticsOwner.unmergedRootSemanticsNode, holds) }
            }
        }
        shows("recommended goal") { holdsDescription(it, "SSC Super Coaching") }
        shows("test series") { SignedInDashboard.holdsText(it, "SSC CGL Mock Series") }

        // A tap on each button of the bottom bar shows its tab, marked selected.
        val tabs = listOf(R.id.button_tests to TestSeriesExploreFragment::class.java, R.id.button_pass to PassesFragment::class.java,
            R.id.button_study to BlogsFragment::class.java, R.id.button_home to HomeFragment::class.java)
        for ((button, tab) in tabs) {
            dashboard.findViewById<View>(button)!!.performClick()
            // The tab's content arrives from the stand-in on a background thread.
            repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(100) }
            val shown = dashboard.supportFragmentManager.findFragmentById(R.id.flContent)
            assertTrue("${tab.simpleName}'s button shows $shown", tab.isInstance(shown) && shown!!.isResumed)
            assertTrue(tabs.all { dashboard.findViewById<View>(it.first)!!.isSelected == (it.first == button) })
        }
    }

    private fun holdsDescription(node: SemanticsNode, description: String): Boolean {
        if (node.config.contains(SemanticsProperties.ContentDescription) &&
            node.config[SemanticsProperties.ContentDescription].contains(description)) return true
        return node.children.any { holdsDescription(it, description) }
    }
}
