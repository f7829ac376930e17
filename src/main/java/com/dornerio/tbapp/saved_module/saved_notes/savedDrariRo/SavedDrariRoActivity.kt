/*
 * Runs the saved-notes screen: it inflates the layout, gets two view models, adds the first
 * fragment, and keeps the toolbar title and search view in step with whichever fragment is in the
 * container. Typed search text is debounced and written into the notes view model's search state,
 * which then runs a search. Back presses send any pending note removals to the server and clear
 * search or filter state before leaving. Delete clicks arrive through EventBus only between
 * onStart and onStop, and each one opens a removal dialog.
 */
package com.dornerio.tbapp.saved_module.saved_notes.savedDrariRo

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import bindings.ActivitySavedStudyNotesBinding
import app.fragment.util.ActivityFragmentUtils
import app.savednotes.SavedNotesViewModel2
import app.ui.dimens.AppViewUtils
import app.ui.search.DebouncingQueryTextListener
import app.saved.items.SavedItemsViewModelFactory
import com.jaltetia.sharedviewmodels.savedQuestion.SavedItemsSharedViewModel
import com.dornerio.tbapp.base.ui.activities.BaseActivity
import com.dornerio.tbapp.models.events.vault.EventSavedSavedItem
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.resource_module.R
import com.dornerio.tbapp.saved_module.R as SavedR
import com.dornerio.tbapp.saved_module.saved_notes.removeSavedItem.RemoveSavedItemDialogFragment
import com.dornerio.tbapp.ui.R as UiR
import de.greenrobot.event.EventBus

/**
 * The container holds SavedDrariRoFragment, SavedDrariRoSearchFragment or SavedNotesListFragment,
 * and the back and search handlers below each act by which of these is current.
 */
class SavedDrariRoActivity : BaseActivity() {

    private lateinit var savedNotesSharedViewModel: SavedNotesViewModel2
    private lateinit var savedItemsSharedViewModel: SavedItemsSharedViewModel
    lateinit var binding: ActivitySavedStudyNotesBinding
    /**
     * setupSearchView stores this value, and later searches outside the search fragment use it; it
     * stays empty until that call.
     */
    var subjectId: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, SavedR.layout.activity_saved_study_notes)
        initViewModel()
        // After recreation the fragment manager restores the earlier fragment, so a new one is
        // added only when the container is empty; otherwise two would be stacked.
        if (supportFragmentManager.findFragmentById(SavedR.id.saved_study_notes_fragment_container) == null) {
            initFragment()
        }
        initToolbar()
    }

    fun initViewModel() {
        val viewModelFactory = SavedItemsViewModelFactory(resources)
        savedNotesSharedViewModel = ViewModelProvider(
            this,
            viewModelFactory
        ).get(SavedNotesViewModel2::class.java)
        // Unlike the notes view model, this one uses the default factory; both are scoped to this
        // activity.
        savedItemsSharedViewModel = ViewModelProvider(this).get(SavedItemsSharedViewModel::class.java)
    }

    fun initToolbar() {
        findViewById<TextView>(UiR.id.title_tv)!!.text = "Saved Notes"
        findViewById<ImageView>(UiR.id.back_arrow_iv)!!.setOnClickListener {
            handleBackPress()
        }
    }

    /**
     * EventBus calls this on the main thread, by its method name, while the activity is
     * registered; it opens a removal dialog for the note's id and subject ids, tagged
     * "saved_notes".
     */
    fun onEventMainThread(event: EventSavedSavedItem.OnDeleteClick) {
        val notePayload = event.data
        val fragment = RemoveSavedItemDialogFragment.newInstance(
            notePayload.id,
            notePayload.subjectIdsList,
            "saved_notes"
        )
        fragment.show(supportFragmentManager, "RemoveSavedItemDialogFragment")
    }

    override fun onStart() {
        // Registration lasts from here until onStop, so delete clicks posted while the activity is
        // stopped do not reach it.
        EventBus.getDefault().register(this)
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    fun initFragment() {
        val fragment = SavedDrariRoFragment.newInstance()
        ActivityFragmentUtils.addFragment(
            this,
            SavedR.id.saved_study_notes_fragment_container,
            fragment,
            "SavedDrariRoFragment"
        )
    }

    /**
     * The system back key and the toolbar arrow share the same logic.
     */
    override fun onBackPressed() {
        handleBackPress()
    }

    fun handleBackPress() {
        if (supportFragmentManager.fragments.size == 2) {
            findViewById<TextView>(UiR.id.title_tv)!!.text = getString(R.string.saved_notes)
        }
        // Pending removals are sent on each back press that finds any, before navigation happens.
        if (!savedNotesSharedViewModel.removedNoteIds.isNullOrEmpty()) {
            savedNotesSharedViewModel.removeNotesFromServer()
        }
        when (val fragment = supportFragmentManager.findFragmentById(binding.fragmentContainer.id)) {
            // Saved note list fragment
            is SavedNotesListFragment -> {
                // Back leaves the list only when it is unfiltered and the query is empty. If a
                // filter or query is active, the first press clears it and reloads, and a second
                // press leaves.
                if (!fragment.getFilteredState() &&
                    savedNotesSharedViewModel.searchLiveData.value.isNullOrEmpty()
                ) {
                    resetSavedNotes()
                    with(findViewById<SearchView>(UiR.id.action_search)!!) {
                        onActionViewCollapsed()
                        isIconified = true
                    }
                    clearSearchFocus()
                    super.onBackPressed()
                } else {
                    resetFragmentSearch(fragment)
                }
            }

            // Search Fragment
            is SavedDrariRoSearchFragment -> {
                // Leaving the search fragment restores the full list, shrinks the search view back
                // to wrap_content and resets the title before the back stack pops.
                resetSavedNotes()
                with(findViewById<SearchView>(UiR.id.action_search)!!) {
                    var searchParams = layoutParams as ConstraintLayout.LayoutParams
                    searchParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                    layoutParams = searchParams

                    onActionViewCollapsed()
                    isIconified = true
                }
                clearSearchFocus()
                setToolbarTitle(getString(R.string.saved_notes))
                super.onBackPressed()
            }

            else -> {
                // Any other fragment only collapses the search view before the default back
                // handling.
                findViewById<SearchView>(UiR.id.action_search)!!.onActionViewCollapsed()
                super.onBackPressed()
            }
        }
    }

    /**
     * Resets both view models and clears the query, then republishes the stored savedNotesList as
     * a Success result, so observers show the unfiltered list again.
     */
    fun resetSavedNotes() {
        savedNotesSharedViewModel.resetState()
        savedItemsSharedViewModel.resetState()
        savedNotesSharedViewModel.searchLiveData.value = null
        savedNotesSharedViewModel.questionsLiveData.value =
            RequestResult.Success(savedNotesSharedViewModel.savedNotesList)
        findViewById<TextView>(UiR.id.title_tv)!!.visibility = View.VISIBLE
        findViewById<TextView>(UiR.id.title_tv)!!.text = getString(R.string.saved_notes)
    }

    fun clearSearchFocus() {
        findViewById<SearchView>(UiR.id.action_search)!!.clearFocus()
    }

    fun hideTitle() {
        findViewById<TextView>(UiR.id.title_tv)!!.visibility = View.GONE
    }

    /**
     * Clears selection and query, sets selectAll to true and marks subjects as loading, then asks
     * the current fragment to refresh: the list fragment drops its filter and reloads, and the
     * search fragment turns inactive and searches if connected.
     */
    fun resetFragmentSearch(fragment: Fragment) {
        savedItemsSharedViewModel.clearSelection()
        savedNotesSharedViewModel.searchLiveData.value = null
        savedItemsSharedViewModel.selectAll.value = true
        findViewById<SearchView>(UiR.id.action_search)!!.onActionViewCollapsed()
        findViewById<TextView>(UiR.id.title_tv)!!.visibility = View.VISIBLE
        savedNotesSharedViewModel.searchLiveData.value = null
        savedNotesSharedViewModel.subjectsLoading.value = true
        with(findViewById<SearchView>(UiR.id.action_search)!!) {
            var searchParams = layoutParams as ConstraintLayout.LayoutParams
            searchParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParams = searchParams
        }
        clearSearchFocus()
        when (fragment) {
            is SavedNotesListFragment -> {
                fragment.apply { setFilteredState(false) }.loadNotes()
            }
            is SavedDrariRoSearchFragment -> {
                fragment.apply { isSearchActive = false }.searchIfConnected()
            }
        }
    }

    fun setToolbarTitle(title: String) {
        findViewById<TextView>(UiR.id.title_tv)!!.visibility = View.VISIBLE
        findViewById<TextView>(UiR.id.title_tv)!!.text = title
    }

    /**
     * Each call records the subject id and replaces the query, click and close listeners.
     */
    fun setupSearchView(subjectId: String) {
        this.subjectId = subjectId
        findViewById<SearchView>(UiR.id.action_search)!!.apply {
            onActionViewCollapsed()
            val searchParams = layoutParams as ConstraintLayout.LayoutParams
            searchParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParams = searchParams
            visibility = View.VISIBLE
            // Null queries are ignored. In the search fragment only non-empty text is searched,
            // with an empty subject id. Elsewhere even empty text runs a search, so clearing the
            // field with subject "X" calls searchNotes("", "X").
            val queryListener = DebouncingQueryTextListener(this@SavedDrariRoActivity.lifecycle) {
                it?.let {
                    val fragment = supportFragmentManager.findFragmentById(binding.fragmentContainer.id)
                    savedNotesSharedViewModel.searchLiveData.value = it
                    when (fragment) {
                        is SavedDrariRoSearchFragment -> {
                            savedNotesSharedViewModel.apply { if (it.isNotEmpty()) searchNotes(it, "") }
                        }

                        else -> {
                            savedNotesSharedViewModel.searchNotes(it, subjectId)
                        }
                    }
                }
            }
            this.setOnQueryTextListener(queryListener)

            setOnSearchClickListener {
                // Handed the same searchParams object, so width changes there apply to the
                // captured layout params.
                onSearchClick(this@SavedDrariRoActivity, searchParams, it)
            }
            setOnCloseListener { onSearchClose(this@SavedDrariRoActivity, searchParams, subjectId) }
        }
    }

    private fun onSearchClick(
        activity: SavedDrariRoActivity,
        searchParams: ConstraintLayout.LayoutParams,
        view: View
    ) {
        // From the main fragment a search click swaps in a new search fragment on the back stack,
        // so back returns to the main fragment; any other fragment just hides the title and sets
        // the width from AppViewUtils.
        if (activity.supportFragmentManager.findFragmentById(activity.binding.fragmentContainer.id) is SavedDrariRoFragment) {
            hideTitle()
            findViewById<SearchView>(UiR.id.action_search)!!.queryHint = getString(R.string.search)
            val fragment = SavedDrariRoSearchFragment.newInstance(Bundle())
            supportFragmentManager.beginTransaction()
                .replace(binding.fragmentContainer.id, fragment)
                .addToBackStack("SavedDrariRoSearchFragment")
                .commit()
        } else {
            hideTitle()
            searchParams.width = AppViewUtils.systemDpToPx(0)
            findViewById<SearchView>(UiR.id.action_search)!!.layoutParams = searchParams
        }
    }

    private fun onSearchClose(
        activity: SavedDrariRoActivity,
        searchParams: ConstraintLayout.LayoutParams,
        subjectId: String
    ): Boolean {
        // Restores the title, clears the query, marks subjects as loading and sets the width back
        // to wrap_content.
        activity.findViewById<TextView>(UiR.id.title_tv)!!.visibility = View.VISIBLE
        savedNotesSharedViewModel.searchLiveData.value = null
        savedNotesSharedViewModel.subjectsLoading.value = true
        searchParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
        activity.findViewById<SearchView>(UiR.id.action_search)!!.layoutParams = searchParams
        // The search fragment keeps its results and shows a "search" title; other fragments re-run
        // an empty search for the stored subject to show all its notes.
        if (activity.supportFragmentManager.findFragmentById(activity.binding.fragmentContainer.id) is SavedDrariRoSearchFragment) {
            setToolbarTitle(getString(R.string.search))
        } else {
            savedNotesSharedViewModel.searchNotes("", subjectId)
        }
        // Returning false lets SearchView do its default close, which clears the text and
        // iconifies the field.
        return false
    }
}
