/*
 * Walks from the signed-in dashboard's practice tile to the study search screen and checks a
 * search for a term. The backend is seeded with two chapter results of the kind "galveVanChapter".
 * The landing's search bar, found by its hint text, is tapped, and the recorded intent is built
 * into the search activity. A query is then submitted through the SearchView, and once the result
 * tabs appear the second one is selected. The shown category fragment is found among the child
 * fragments to read its list, and finally the term the backend received is checked.
 */
package com.dornerio.tbapp.practice

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import backend.BackendStandIn
import backend.SearchEndpoints
import com.dornerio.study_module.R
import com.dornerio.study_module.ui.landingScreen.GalveVanActivity
import com.dornerio.study_module.ui.searchScreen.GalveVanSearchActivity
import com.dornerio.study_module.ui.searchScreen.searchTab.SearchTabCategoryFragment
import com.google.android.material.tabs.TabLayout
import dashboard.SignedInDashboard
import org.junit.AfterClass
import org.junit.Assert.assertEquals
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
 * Signed in, the home tab's "Practice Section" opens the study landing page, whose search bar opens
 * the study search: a submitted term is searched on the backend, each kind found gets a tab, and
 * the chapters tab lists the chapters found.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StudySearchFromHomeTest {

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
    fun aStudySearchListsTheChaptersFoundInTheirTab() {
        val search = SearchEndpoints.of(backend)
        // Each result carries an id, a subject id, a title nested under properties and a question
        // count nested under meta. Both results share one kind, so they belong in the same tab.
        search.putResult("galveVanChapter", mapOf("_id" to "ch-pc", "subId" to "sub-qa",
            "properties" to mapOf("title" to "Percentages"), "meta" to mapOf("questionCount" to 12)))
        search.putResult("galveVanChapter", mapOf("_id" to "ch-sy", "subId" to "sub-re",
            "properties" to mapOf("title" to "Syllogism"), "meta" to mapOf("questionCount" to 8)))
        val dashboard = SignedInDashboard.open(
            "{\"_id\":\"5f1b\",\"name\":\"Ravi\",\"isPaidUser\":false,\"referral\":{\"id\":\"RAVI10\"}}")

        val opened = SignedInDashboard.tapOnHomeTab(dashboard, "Practice \nSection")
        val landing = Robolectric.buildActivity(GalveVanActivity::class.java, opened).setup().get()
        // The hint is read from the resource module's strings, so the match follows whatever text
        // that resource holds.
        val hint = RuntimeEnvironment.getApplication().getString(com.dornerio.tbapp.resource_module.R.string.study_tab_search_hint)
        val bar = SignedInDashboard.waitFor("the landing shows no search bar") { textView(landing, hint) }
        clickableParent(bar).performClick()

        val next = SignedInDashboard.waitFor("the search bar opened no screen") {
            shadowOf(landing).nextStartedActivity ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        }
        assertEquals(GalveVanSearchActivity::class.java.name, next.component!!.className)
        val screen = Robolectric.buildActivity(GalveVanSearchActivity::class.java, next).setup().get()
        // Passing true submits the query as well as setting it, which is what starts the search.
        screen.findViewById<SearchView>(R.id.searchView)!!.setQuery("percent", true)

        val tabs = screen.findViewById<TabLayout>(R.id.search_result_tl)!!
        // More than one tab shows results have arrived. Index 1, the tab after the first, is the
        // one expected to list the chapters.
        SignedInDashboard.waitFor("the search shows no tabs") { if (tabs.tabCount > 1) tabs else null }
        tabs.getTabAt(1)!!.select()
        val chapters = SignedInDashboard.waitFor("the chapters tab lists nothing") {
            // The category fragment and its view may not exist until the tab is shown, so both are
            // looked up again on every poll.
            categoryTab(screen)?.view?.let { textView(it, "Percentages") }
        }
        // Both chapters were put as results, yet only "Percentages" may be listed in the tab's
        // view.
        assertEquals(null, textView(categoryTab(screen)!!.requireView(), "Syllogism"))
        // terms() holds the search terms the backend received, and the last of them must be the
        // submitted query.
        assertEquals("percent", search.terms().last())
    }

    /** The shown category tab of the search. */
    private fun categoryTab(activity: FragmentActivity): Fragment? = activity.supportFragmentManager.fragments
        .flatMap { it.childFragmentManager.fragments }
        .firstOrNull { it is SearchTabCategoryFragment && it.isResumed }

    /**
     * This overload searches the activity's whole window. The View overload is what lets the
     * lookup be limited to one fragment's view.
     */
    private fun textView(activity: FragmentActivity, text: String): TextView? = textView(activity.window.decorView, text)

    private fun textView(view: View, text: String): TextView? = find(view) {
        it is TextView && it.isShown && it.text.toString() == text
    } as TextView?

    private fun find(view: View, holds: (View) -> Boolean): View? {
        if (holds(view)) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) find(view.getChildAt(i), holds)?.let { return it }
        }
        return null
    }

    private fun clickableParent(view: View): View {
        var v: View = view
        while (!v.hasOnClickListeners()) v = v.parent as View
        return v
    }
}
