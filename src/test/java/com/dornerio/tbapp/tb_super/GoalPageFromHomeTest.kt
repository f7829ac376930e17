/*
 * Checks that an Elite goal the backend recommends appears on the home tab and opens its landing
 * page showing its included items and its FAQ. The test seeds two goals, of which only one is
 * expected on the home tab. It writes a dashboard sequence with an "eliteCards" section straight
 * into the remote config's defaults map. It then signs in, taps the card and builds the started
 * landing activity. An after-hook removes that key again, and remoteDefaults reaches the map by
 * reflection on a field named "defaults".
 */
package com.dornerio.tbapp.tb_super

import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import backend.BackendStandIn
import backend.GoalEndpoints
import com.dornerio.tbapp.analytics.RemoteConfigManager2
import com.dornerio.tbapp.tb_super.welriRa.landing.MeldaVexEliteLandingActivity
import dashboard.SignedInDashboard
import org.junit.After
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
 * Signed in, the home tab shows the Pass Elite goals the backend recommends (when the dashboard's
 * remote sequence has the "eliteCards" section); a goal's card tapped opens its page, which, not
 * bought, shows the goal's name, what it includes and its FAQs, in the sections the backend gives
 * for it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GoalPageFromHomeTest {

    companion object {
        /**
         * Set once in startBackend and shared by the class; lateinit, so it must not be read
         * earlier.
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

    @After
    fun dropSequence() {
        // Runs after the test even when it fails, so the sequence key does not stay in the object
        // that getInstance returns for later tests.
        remoteDefaults().remove("target_based_dashboard_sequence")
    }

    @Test
    fun aRecommendedGoalTappedOnTheHomeTabOpensItsPageWithWhatItIncludes() {
        val goals = GoalEndpoints.of(backend)
        // g-upsc gets included items and an ordered FAQ (linkedMapOf keeps question order); g-ssc
        // gets empty content and is expected not to be shown.
        goals.putGoal("g-upsc", "UPSC CSE Elite", mapOf("Live classes" to "Daily classes by top teachers"),
            listOf("120 mock tests", "Mains answer writing"), linkedMapOf("Can I study in Hindi?" to "Every class is in Hindi and English."), true)
        goals.putGoal("g-ssc", "SSC CGL Elite", mapOf(), listOf(), mapOf(), false)
        // Only banner and faq are given as this goal's sections, and the texts checked at the end
        // are expected from them.
        goals.putLandingSections("g-upsc", listOf("banner", "faq"))
        // The dashboard's sections come in the order the remote config gives (HomeRepo's default has no elite goals).
        remoteDefaults()["target_based_dashboard_sequence"] = "{\"components\":[{\"component\":\"eliteCards\"},{\"component\":\"qab\"}]}"
        val dashboard = SignedInDashboard.open(
            "{\"_id\":\"5f2a\",\"name\":\"Kiran\",\"isPaidUser\":false,\"referral\":{\"id\":\"KIRAN10\"},\"goalSubs\":[]}")
        // The home fragment's view is kept as the root for the absence check after the tap.
        val home = dashboard.supportFragmentManager.findFragmentById(com.dornerio.tbapp.R.id.flContent)!!.requireView()

        val opened = SignedInDashboard.tapOnHomeTab(dashboard, "UPSC CSE Elite")
        // Runs after the tap has found the recommended card, so the elite section is already shown
        // when the other goal's card is looked for.
        assertTrue("the goal not recommended is shown", clickable(home, "SSC CGL Elite") == null)
        assertEquals(MeldaVexEliteLandingActivity::class.java.name, opened.component!!.className)
        assertEquals("g-upsc", opened.getStringExtra("goalId"))

        val goalPage = Robolectric.buildActivity(MeldaVexEliteLandingActivity::class.java, opened).setup().get()
        val root = goalPage.window.decorView
        // Waits on one included item, then reads the tree again and checks the remaining texts
        // under that same root.
        SignedInDashboard.waitFor("the goal page shows not what it includes", root) {
            SignedInDashboard.composeRoot(root)?.semanticsOwner?.unmergedRootSemanticsNode
                ?.takeIf { SignedInDashboard.holdsText(it, "Mains answer writing") }
        }
        val shown = SignedInDashboard.composeRoot(root)!!.semanticsOwner.unmergedRootSemanticsNode
        for (text in listOf("UPSC CSE Elite", "120 mock tests", "Can I study in Hindi?", "Every class is in Hindi and English.")) {
            assertTrue("the goal page shows no \"$text\"", SignedInDashboard.holdsText(shown, text))
        }
    }

    private fun clickable(root: View, text: String): SemanticsNode? =
        SignedInDashboard.composeRoot(root)?.let { SignedInDashboard.clickableWith(it.semanticsOwner.unmergedRootSemanticsNode) { n -> SignedInDashboard.holdsText(n, text) } }

    @Suppress("UNCHECKED_CAST")
    private fun remoteDefaults(): MutableMap<String, String> {
        val config = RemoteConfigManager2.getInstance().remoteConfig
        val defaults = config.javaClass.getDeclaredField("defaults")
        // Needed to read the field through reflection, since it is not reached through a public
        // member.
        defaults.isAccessible = true
        return defaults.get(config) as MutableMap<String, String>
    }
}
