/*
 * Drives the dashboard's tests tab to the preparation analysis screen under Robolectric. The
 * backend gets two targets with subjects under each, and the remote config's defaults get
 * "wai_visibility" set to true through reflection before the dashboard opens. The tab's
 * RecyclerView is searched for the entry row's data item and scrolled to so its view holder binds.
 * The Compose card inside is then searched by semantics for a clickable "Explore" node, which is
 * clicked through its OnClick action. The started intent is built into the subject analysis list,
 * whose Compose tree must show only the first target's subjects, with the analysed subject's
 * percentage.
 */
package com.dornerio.tbapp.preparation_assessment

import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import backend.BackendStandIn
import backend.PreparationAnalysisEndpoints
import com.dornerio.tbapp.R
import com.dornerio.tbapp.analytics.RemoteConfigManager2
import com.dornerio.tbapp.models.preparationAnalysis.PreparationAnalysisEntryPointData
import com.dornerio.tbapp.preparation_assessment.all_subjects_analysis.SubjectAnalysisListActivity
import dashboard.SignedInDashboard
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
 * Signed in, with the AI preparation analysis turned on in the remote config, the dashboard's
 * tests tab shows the preparation assessment's entry card; its button opens the subject analysis
 * list, which shows the subjects the backend analysed for the student's first target.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PreparationAnalysisFromHomeTest {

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
    fun theTestsTabsEntryCardOpensTheSubjectAnalysisOfTheFirstTarget() {
        val analysis = PreparationAnalysisEndpoints.of(backend)
        analysis.putTarget("ssc-cgl", "SSC CGL")
        analysis.putTarget("rrb-ntpc", "RRB NTPC")
        analysis.putSubject("ssc-cgl", subject("quant", "Quantitative Aptitude", 62.4, 4))
        // "English Language" gets 0.0 and a rating of 0, and the list must still show it beside
        // the analysed subject.
        analysis.putSubject("ssc-cgl", subject("english", "English Language", 0.0, 0))
        analysis.putSubject("rrb-ntpc", subject("gs", "General Science", 40.0, 3))
        // The flag is set before the dashboard opens, so the tab already sees it when it first
        // loads.
        remoteDefaults()["wai_visibility"] = "true"

        val dashboard = SignedInDashboard.open(
            "{\"_id\":\"5f1e\",\"name\":\"Ravi\",\"isPaidUser\":false,\"referral\":{\"id\":\"RAVI10\"}}")
        dashboard.findViewById<View>(R.id.button_tests)!!.performClick()
        // The tab switch commits its fragment through the main looper, so the looper is idled
        // before flContent is read.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val tab: Fragment = dashboard.supportFragmentManager.findFragmentById(R.id.flContent)!!
        val list = tab.requireView().findViewById<RecyclerView>(R.id.test_series_explore_rv)!!

        // The entry row (view type 11) arrives with the tab's list; scrolled to, it draws the pitch card.
        val row = SignedInDashboard.waitFor("the tests tab shows no preparation analysis row") {
            // The adapter is a ListAdapter, so currentList holds the data items. The entry row is
            // found by its item type rather than a fixed position.
            val items = (list.adapter as ListAdapter<*, *>).currentList
            val at = items.indexOfFirst { it is PreparationAnalysisEntryPointData }
            if (at < 0) null else {
                // A RecyclerView binds only rows that are on screen, so the row is scrolled to and
                // the looper idled before its view holder is asked for. A null keeps the poll
                // going.
                list.scrollToPosition(at)
                shadowOf(android.os.Looper.getMainLooper()).idle()
                list.findViewHolderForAdapterPosition(at)?.itemView
            }
        }
        val button = SignedInDashboard.waitFor("the entry card shows no \"Explore\" button", row) {
            SignedInDashboard.composeRoot(row)?.let {
                SignedInDashboard.clickableWith(it.semanticsOwner.unmergedRootSemanticsNode) { n -> SignedInDashboard.holdsText(n, "Explore") }
            }?.takeIf { SignedInDashboard.holdsText(SignedInDashboard.composeRoot(row)!!.semanticsOwner.unmergedRootSemanticsNode, "Get AI generated performance analysis") }
        }
        button.config[SemanticsActions.OnClick].action!!.invoke()
        // Only the dashboard's shadow is polled for this start.
        val opened = SignedInDashboard.waitFor("the entry card opened no screen") { shadowOf(dashboard).nextStartedActivity }
        assertEquals(SubjectAnalysisListActivity::class.java.name, opened.component!!.className)

        val subjects = Robolectric.buildActivity(SubjectAnalysisListActivity::class.java, opened).setup().get()
        val root = subjects.window.decorView
        // Both of the first target's subjects must appear in the same pass before the list is
        // read.
        SignedInDashboard.waitFor("the subject analysis shows no \"Quantitative Aptitude\"", root) {
            SignedInDashboard.composeRoot(root)?.takeIf {
                val top = it.semanticsOwner.unmergedRootSemanticsNode
                SignedInDashboard.holdsText(top, "Quantitative Aptitude") && SignedInDashboard.holdsText(top, "English Language")
            }
        }
        val top = SignedInDashboard.composeRoot(root)!!.semanticsOwner.unmergedRootSemanticsNode
        // The first target is selected, so only its subjects are listed, the analysed one with its preparation.
        assertFalse("the second target's subject is listed", SignedInDashboard.holdsText(top, "General Science"))
        // The subject seeded with a prepPercent of 62.4 must appear as the whole number 62%.
        assertEquals(true, SignedInDashboard.holdsText(top, "62%"))
    }

    /**
     * Builds the map put for each subject: its id, title and strength rating, with the student's
     * preparation percent and attempt count nested under studentAnalysis.
     */
    private fun subject(id: String, title: String, prepPercent: Double, strengthRating: Int): Map<String, Any> = mapOf(
        "entityId" to id, "title" to title, "strengthRating" to strengthRating,
        "studentAnalysis" to mapOf("prepPercent" to prepPercent, "currentAttempts" to 12)
    )

    @Suppress("UNCHECKED_CAST")
    private fun remoteDefaults(): MutableMap<String, String> {
        val config = RemoteConfigManager2.getInstance().remoteConfig
        val defaults = config.javaClass.getDeclaredField("defaults")
        defaults.isAccessible = true
        return defaults.get(config) as MutableMap<String, String>
    }
}
