package doubts

import android.util.Pair
import backend.BackendStandIn
import backend.DoubtsEndpoints
import com.dornerio.tbapp.R
import com.dornerio.tbapp.android.DashboardActivity
import com.dornerio.tbapp.doubt.misc.DoubtsFragment
import com.dornerio.tbapp.models.bundles.activities.DoubtsBundle
import dashboard.SignedInDashboard
import doubt.di.DoubtModule
import org.junit.AfterClass
import org.junit.Assert.assertEquals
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

/**
 * Signed in, a doubts event on the doubt module's channel (DoubtModuleChannelHandler) opens the
 * dashboard on its doubts tab, which lists the doubts the backend holds.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DashboardDoubtsTabTest {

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
    fun theDoubtModulesEventOpensTheDashboardOnItsDoubtsTab() {
        val doubts = DoubtsEndpoints.of(backend)
        doubts.putStudent(null, "5f1c", "Meera")
        doubts.putDoubt("goal-ssc", "Is the tier two exam descriptive?", "77b2", "Ravi")
        val home = SignedInDashboard.open("{\"_id\":\"5f1c\",\"name\":\"Meera\",\"isPaidUser\":false,\"referral\":{\"id\":\"MEERA10\"}}")

        assertTrue("the doubt module's channel takes no event",
            DoubtModule.events.trySend(Pair(home, DoubtsBundle())).isSuccess)
        val intent = SignedInDashboard.waitFor("the doubts event opened no screen") { shadowOf(home).nextStartedActivity }
        assertEquals(DashboardActivity::class.java.name, intent.component!!.className)
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java, intent).setup().get()

        val tab = dashboard.supportFragmentManager.findFragmentById(R.id.flContent)
        assertTrue("the dashboard shows $tab", tab is DoubtsFragment)
        SignedInDashboard.waitFor("the doubts tab lists no doubt") {
            DoubtsTest.withText(dashboard.window.decorView, "Is the tier two exam descriptive?")
        }
    }
}
