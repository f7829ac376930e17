/*
 * Robolectric test that recreating the view of the all-results search tab lists the results once,
 * not once per view. An AppCompatActivity is given the app theme and then started. A
 * SearchViewModel scoped to that activity is given one result. The tab is added, detached and
 * attached again, and its adapter must then report one item.
 */
package com.dornerio.study_module.ui.searchScreen.searchTab

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.repo.galvevan.GalveVanSearchRepository
import com.dornerio.study_module.ui.searchScreen.SearchViewModel
import com.dornerio.tbapp.models.galveVan.components.LandingScreenTitleWithPosition
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import viewmodel.ViewModelInitializer

@RunWith(RobolectricTestRunner::class)
class AllSearchTabFragmentTest {

    @Test
    fun aRecreatedViewListsTheResultsOnce() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before create(), so layouts inflated from then on use the app's theme.
        controller.get().setTheme(com.dornerio.tbapp.R.style.AppTheme)
        val activity = controller.create().start().get()
        // The factory runs only when the activity's store has no SearchViewModel yet; later
        // requests for that activity scope get this same instance.
        val search = ViewModelProvider(activity, ViewModelInitializer(SearchViewModel::class) {
            SearchViewModel(GalveVanSearchRepository(activity.resources))
        }).get(SearchViewModel::class.java)
        // A single result, so a count of 2 after recreation would mean the list was added again on
        // the new view.
        search.searchResults = listOf(LandingScreenTitleWithPosition("Chapters"))

        val tab = AllSearchTabFragment.newInstance()
        val fragments = activity.supportFragmentManager
        // commitNow runs each transaction right away, so each step sees the view from the step
        // before already created or destroyed.
        fragments.beginTransaction().add(android.R.id.content, tab).commitNow()
        // Detach and attach destroy the view and make a new one for the same fragment, as the
        // back stack does.
        fragments.beginTransaction().detach(tab).commitNow()
        fragments.beginTransaction().attach(tab).commitNow()

        // The safe call gives null when the view has no adapter, and null is not equal to 1, so
        // that case fails too.
        assertEquals(1, tab.binding.recyclerView.adapter?.itemCount)
    }
}
