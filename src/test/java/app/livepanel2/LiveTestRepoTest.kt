/*
 * Opens the live panel from the signed-in dashboard's home tab with no live test seeded on the
 * backend. It then checks that the panel's empty-state string appears exactly once among the
 * visible texts. As in the sections test, the backend runs once per class and each test starts its
 * branch afresh. Visible text is gathered by the same recursive walk of the window's view tree.
 */
package app.livepanel2

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendStandIn
import com.dornerio.tbapp.R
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

/**
 * With no live tests at all the filter has no exam category to check; the live panel then shows
 * its empty state instead of failing the whole load.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LiveTestRepoTest {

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
    fun aLivePanelWithoutLiveTestsShowsItsEmptyState() {
        val dashboard = SignedInDashboard.open(
            "{\"_id\":\"5f1b\",\"name\":\"Ravi\",\"isPaidUser\":false,\"referral\":{\"id\":\"RAVI10\"}}")
        val opened = SignedInDashboard.tapOnHomeTab(dashboard, "Live Tests & \nQuizzes")
        val panel = Robolectric.buildActivity(LivePanelActivity::class.java, opened).setup().get()
        val root = panel.window.decorView

        // The string is read from resources, so the check follows the app's text rather than a
        // copied literal.
        val empty = panel.getString(R.string.no_live_tests)
        SignedInDashboard.waitFor("the ongoing tab shows no empty state") {
            if (texts(root).contains(empty)) true else null
        }
        // Counting, rather than only checking presence, catches an empty state drawn twice; texts
        // skips views not shown, so only visible copies count.
        assertEquals(1, texts(root).count { it == empty })
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
