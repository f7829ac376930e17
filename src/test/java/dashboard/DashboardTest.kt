package dashboard

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import backend.BackendStandIn
import com.dornerio.tbapp.R
import com.dornerio.tbapp.android.home.newDashboard.HomeFragment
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
 * Signed in, the start opens the dashboard on its home tab, which shows the banners the backend
 * holds for the student; the app's own tab switch then shows the tests tab.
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
    fun signedInStartShowsTheHomeTabWithTheStudentsBannersAndSwitchesTabs() {
        backend.putBanner("5f1b", null, "bn-1", "Mock test week", "https://app.example/tests/week")
        backend.putBanner("other", null, "bn-2", "Not for Ravi", "https://app.example/other")
        val dashboard = SignedInDashboard.open(
            "{\"_id\":\"5f1b\",\"name\":\"Ravi\",\"isPaidUser\":false,\"referral\":{\"id\":\"RAVI10\"}}")
        val home = dashboard.supportFragmentManager.findFragmentById(R.id.flContent)
        assertTrue("home tab shows $home", home is HomeFragment)

        // The banners arrive from the stand-in on a background thread.
        val bannerClick = SignedInDashboard.waitFor("the home tab shows no banner", home!!.requireView()) {
            SignedInDashboard.composeRoot(home.requireView())?.let {
                SignedInDashboard.clickableWith(it.semanticsOwner.unmergedRootSemanticsNode, ::holdsBannerImage)
            }
        }

        // The banner shown is the student's: a tap opens its deeplink.
        bannerClick.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        val opened = shadowOf(dashboard).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://app.example/tests/week", opened.dataString)

        dashboard.selectTab(1)
        shadowOf(Looper.getMainLooper()).idle()
        val tests = dashboard.supportFragmentManager.findFragmentById(R.id.flContent)
        assertTrue("tests tab shows $tests", tests is TestSeriesExploreFragment)
        assertTrue(dashboard.findViewById<View>(R.id.button_tests)!!.isSelected)
        assertTrue(!dashboard.findViewById<View>(R.id.button_home)!!.isSelected)
    }

    private fun holdsBannerImage(node: SemanticsNode): Boolean {
        if (node.config.contains(SemanticsProperties.ContentDescription) &&
            node.config[SemanticsProperties.ContentDescription].contains("Banner image")) return true
        return node.children.any { holdsBannerImage(it) }
    }
}
