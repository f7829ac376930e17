/*
 * Hosts the saved-videos screen. It keeps a subject grid fragment as the base, pushes a list
 * fragment when a subject is clicked, and pushes a search fragment when search opens over the
 * grid. Two activity-scoped view models hold the search query, the loading flag, the cached video
 * items and the pending removals. The back arrow and the search view's open and close listeners
 * check which fragment is on top in binding.frameLayout. Depending on that fragment, they reset
 * search state, reload the current fragment in place, or pop the back stack. EventBus delivers
 * subject clicks and delete clicks while the activity is started.
 */
package com.dornerio.tbapp.android.navdrawer.vault.videos

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.jaltetia.sharedviewmodels.savedQuestion.SavedItemsSharedViewModel
import com.dornerio.tbapp.base.ui.activities.BaseActivity
import com.dornerio.tbapp.base.utils.KeyboardUtilsKt.Companion.toggleKeyboardFromView
import com.dornerio.tbapp.models.events.vault.EventSavedSavedItem
import com.dornerio.tbapp.models.events.vault.EventSubjectGridItemClick
import com.dornerio.tbapp.models.savedItems.DeleteItemData
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.saved_module.saved_notes.removeSavedItem.RemoveSavedItemDialogFragment
import com.dornerio.tbapp.ui.R
import app.databinding2.FrameContentBinding2
import de.greenrobot.event.EventBus
import app.cyrolia.CyroLiaSharedViewModel
import app.cyrolia.CyroLiaViewModelFactory
import app.ui.search.DebouncingQueryTextListener
import app.ui.dimens.AppViewUtils

class CyroLiaActivity : BaseActivity() {

    /**
     * Assigned in onCreate; any access before that throws because the property is lateinit.
     */
    lateinit var binding: FrameContentBinding2

    private lateinit var savedItemsSharedViewModel: SavedItemsSharedViewModel

    /**
     * Empty until selectSubject runs. It scopes every searchVideos call made from the search
     * listeners.
     */
    private var subjectId: String = ""

    private lateinit var cyroLiaSharedViewModel: CyroLiaSharedViewModel

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, com.dornerio.tbapp.R.layout.activity_saved_videos)
        init()
    }

    /**
     * The view models are created first because every later step, and the event handlers, read
     * them.
     */
    fun init() {
        initViewModel()
        initFragment()
        initBackArrow()
    }

    /**
     * The subject grid is added only once, so it is the base entry and is not on the back
     * stack.
     */
    fun initFragment() {
        // A restored grid is found by its tag after recreation, so it is not added twice.
        // commitNow makes the grid present at once.
        if (supportFragmentManager.findFragmentByTag("CyroLiaSubjectFragment") != null) return
        supportFragmentManager
            .beginTransaction()
            .add(
                binding.frameLayout.id,
                CyroLiaSubjectFragment.createFragment(),
                "CyroLiaSubjectFragment"
            )
            .commitNow()
    }

    fun initViewModel() {
        // Both view models are scoped to this activity, so every caller that asks this activity's
        // provider gets the same instances. The factory is handed the resources to build
        // CyroLiaSharedViewModel.
        savedItemsSharedViewModel = ViewModelProvider(this).get(SavedItemsSharedViewModel::class.java)
        val viewModelFactory = CyroLiaViewModelFactory(resources)
        cyroLiaSharedViewModel =
            ViewModelProvider(this, viewModelFactory).get(CyroLiaSharedViewModel::class.java)
    }

    /**
     * A null item id skips selectSubject, but the list fragment is still pushed, and its
     * "subject_id" argument is then null.
     */
    fun onEventMainThread(event: EventSubjectGridItemClick) {
        val item = event.item
        val subjectId = item.id

        if (subjectId != null) {
            selectSubject(subjectId)
        }
        val fragment = CyroLiaListFragment()
        fragment.arguments = Bundle().apply {
            putString("subject_id", item.id)
            putString("subject_name", item.title)
        }
        // The list is added, not replaced, so the grid stays underneath. The back stack entry lets
        // a pop return to the grid.
        supportFragmentManager
            .beginTransaction()
            .add(
                com.dornerio.tbapp.R.id.saved_notes_fragment_container,
                fragment
            )
            .addToBackStack("CyroLiaListFragment")
            .commit()
    }

    /**
     * Unlike the vault screen, this handler always passes the fixed type "saved_video" instead of
     * the item's own type.
     */
    fun onEventMainThread(event: EventSavedSavedItem.OnDeleteClick) {
        val deleteItemData: DeleteItemData = event.data
        val savedItemsAction =
            RemoveSavedItemDialogFragment.newInstance(
                deleteItemData.id, deleteItemData.subjectIdsList, "saved_video"
            )
        savedItemsAction.show(
            supportFragmentManager, "RemoveSavedItemDialogFragment"
        )
    }

    override fun onStart() {
        EventBus.getDefault().register(this)
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    fun initBackArrow() {
        findViewById<TextView>(R.id.title_tv)!!.text =
            getString(com.dornerio.tbapp.resource_module.R.string.saved_videos_title)
        findViewById<ImageView>(R.id.back_arrow_iv)!!.setOnClickListener { handleBackNavigation() }
    }

    /**
     * Keeps the user on the current fragment but drops search and filter state. It clears the
     * selection and query, sets selectAll and loading to true, collapses the search view and shows
     * the title. It then reloads either the list, with filters off, or the search fragment, marked
     * inactive.
     */
    fun restoreFragmentState(fragment: Fragment) {
        savedItemsSharedViewModel.clearSelection()
        cyroLiaSharedViewModel.searchQueryLiveData.value = null
        savedItemsSharedViewModel.selectAll.value = true
        findViewById<SearchView>(R.id.action_search)!!.onActionViewCollapsed()
        findViewById<TextView>(R.id.title_tv)!!.visibility = View.VISIBLE
        cyroLiaSharedViewModel.searchQueryLiveData.value = null
        cyroLiaSharedViewModel.loadingLiveData.value = true
        // WRAP_CONTENT undoes the 0dp width that onSearchClick and openSearch give the search view
        // when they expand it.
        val layoutParams =
            (findViewById<SearchView>(R.id.action_search)!!.layoutParams as ConstraintLayout.LayoutParams).apply {
                width = ConstraintLayout.LayoutParams.WRAP_CONTENT
            }
        findViewById<SearchView>(R.id.action_search)!!.layoutParams = layoutParams
        clearSearchFocus()
        when (fragment) {
            is CyroLiaListFragment -> {
                fragment.filtersApplied = false
                fragment.loadData()
            }
            is SavedVideoSearchFragment -> {
                fragment.setActive(false)
                fragment.refreshSearch()
            }
        }
    }

    fun setTitleText(title: String) {
        findViewById<TextView>(R.id.title_tv)!!.visibility = View.VISIBLE
        findViewById<TextView>(R.id.title_tv)!!.text = title
    }

    /**
     * Resets both view models and clears the query. It then republishes the cached videoItems as a
     * Success, so the unfiltered list shows again without a new request.
     */
    fun resetSearchState() {
        cyroLiaSharedViewModel.resetState()
        savedItemsSharedViewModel.resetState()
        cyroLiaSharedViewModel.searchQueryLiveData.value = null

        cyroLiaSharedViewModel.questionsLiveData.value =
            RequestResult.Success(cyroLiaSharedViewModel.videoItems)
        findViewById<TextView>(R.id.title_tv)!!.visibility = View.VISIBLE
        findViewById<TextView>(R.id.title_tv)!!.text =
            getString(com.dornerio.tbapp.resource_module.R.string.saved_videos_title)
    }

    fun handleBackNavigation() {
        // With exactly two fragments attached, such as the grid plus one pushed screen, the title
        // is reset to the saved-videos title before going back.
        if (supportFragmentManager.fragments.size == 2) {
            findViewById<TextView>(R.id.title_tv)!!.text =
                getString(com.dornerio.tbapp.resource_module.R.string.saved_videos_title)
        }
        // Any pending removals are sent to the server on every back press, whichever branch
        // follows.
        val removeVideoIds = cyroLiaSharedViewModel.videoIdsToRemove
        removeVideoIds?.let {
            if (removeVideoIds.isNotEmpty()) {
                cyroLiaSharedViewModel.removeVideoIdsFromServer()
            }
        }

        val fragment = supportFragmentManager.findFragmentById(binding.frameLayout.id)

        when (fragment) {
            is CyroLiaListFragment -> {
                // Back clears filters or a non-empty query first and stays on the list. For
                // example, query "abc" restores in place, while an empty query with no filters
                // resets and pops.
                if (fragment.filtersApplied || cyroLiaSharedViewModel.searchQueryLiveData.value?.isNotEmpty() == true) {
                    restoreFragmentState(fragment)
                } else {
                    resetSearchState()
                    findViewById<SearchView>(R.id.action_search)!!.onActionViewCollapsed()
                    findViewById<SearchView>(R.id.action_search)!!.isIconified = true
                    clearSearchFocus()
                    super.onBackPressed()
                    return
                }
            }

            is SavedVideoSearchFragment -> {
                // The search screen always resets and pops; it never just clears in place.
                resetSearchState()
                val layoutParams =
                    (findViewById<SearchView>(R.id.action_search)!!.layoutParams as ConstraintLayout.LayoutParams).apply {
                        width = ConstraintLayout.LayoutParams.WRAP_CONTENT
                    }
                findViewById<SearchView>(R.id.action_search)!!.layoutParams = layoutParams

                findViewById<SearchView>(R.id.action_search)!!.isIconified()
                findViewById<SearchView>(R.id.action_search)!!.onActionViewCollapsed()
                findViewById<SearchView>(R.id.action_search)!!.isIconified = true
                clearSearchFocus()
                setTitleText(getString(com.dornerio.tbapp.resource_module.R.string.saved_videos_title))
                super.onBackPressed()
            }

            else -> {
                findViewById<SearchView>(R.id.action_search)!!.onActionViewCollapsed()
                super.onBackPressed()
            }
        }
    }

    /**
     * Runs on each subject click. It collapses the search view to its wrapped width and replaces
     * all three search listeners so that they capture this subject.
     */
    fun selectSubject(subjectId: String) {
        this.subjectId = subjectId
        val searchView = findViewById<SearchView>(R.id.action_search)
        searchView!!.onActionViewCollapsed()

        val layoutParams =
            (searchView!!.layoutParams as ConstraintLayout.LayoutParams).apply {
                width = ConstraintLayout.LayoutParams.WRAP_CONTENT
            }
        searchView!!.layoutParams = layoutParams

        searchView!!.visibility = View.VISIBLE
        searchView!!
            .setOnQueryTextListener(
                DebouncingQueryTextListener(this.lifecycle) { newQuery ->
                    newQuery?.let {
                        val activeFragment =
                            supportFragmentManager
                            .findFragmentById(binding.frameLayout.id)
                        val viewModel = cyroLiaSharedViewModel
                        viewModel.searchQueryLiveData.value = it

                        if (activeFragment is SavedVideoSearchFragment) {
                            if (it.isNotEmpty()) {
                                cyroLiaSharedViewModel.searchVideos(it, subjectId = subjectId)
                            }
                        } else {
                            cyroLiaSharedViewModel.searchVideos(it, subjectId = subjectId)
                        }
                    }
                }
            )

        // The click and close listeners share this layoutParams object and change its width in
        // place.
        searchView!!.setOnSearchClickListener {
            onSearchClick(this, layoutParams, it)
        }

        findViewById<SearchView>(R.id.action_search)!!.setOnCloseListener {
            onSearchClose(this, layoutParams, subjectId)
        }
    }

    /**
     * Over the grid, it hides the title, sets the hint and pushes the search fragment. On any
     * other fragment it expands the search view in place by setting width 0, which in
     * ConstraintLayout means it fills its constraints.
     */
    private fun onSearchClick(
        activity: CyroLiaActivity,
        searchLayout: ConstraintLayout.LayoutParams,
        view: View
    ) {
        val fragment =
            activity.supportFragmentManager.findFragmentById(
                activity.binding.frameLayout.id
            )
        if (fragment is CyroLiaSubjectFragment) {
            activity.hideTitle()
            activity.findViewById<SearchView>(R.id.action_search)!!.queryHint =
                activity.getString(com.dornerio.tbapp.resource_module.R.string.search)
            showSearchFragment(activity)
        } else {
            activity.hideTitle()
            searchLayout.width = AppViewUtils.systemDpToPx(0)
            activity.findViewById<SearchView>(R.id.action_search)!!.layoutParams = searchLayout
        }
    }

    /**
     * Clears the query, marks loading, shows the title and restores the wrapped width. On the
     * search fragment it only sets the title to the search label. Elsewhere it reloads the subject
     * with an empty query. Returning false lets SearchView do its default close handling.
     */
    private fun onSearchClose(
        activity: CyroLiaActivity,
        searchLayout: ConstraintLayout.LayoutParams,
        subjectId: String
    ): Boolean {
        activity.findViewById<TextView>(R.id.title_tv)!!.visibility = View.VISIBLE
        activity.cyroLiaSharedViewModel.searchQueryLiveData.value = null
        activity.cyroLiaSharedViewModel.loadingLiveData.value = true
        searchLayout.width = ConstraintLayout.LayoutParams.WRAP_CONTENT
        activity.findViewById<SearchView>(R.id.action_search)!!.layoutParams = searchLayout
        val fragment =
            activity.supportFragmentManager.findFragmentById(
                activity.binding.frameLayout.id
            )
        if (fragment is SavedVideoSearchFragment) {
            activity.setTitleText(activity.getString(com.dornerio.tbapp.resource_module.R.string.search))
        } else {activity.cyroLiaSharedViewModel.searchVideos("", subjectId)}
        return false
    }

    /**
     * The search fragment goes on the back stack, so back pops it and returns to the grid.
     */
    private fun showSearchFragment(activity:CyroLiaActivity){
        activity.supportFragmentManager.beginTransaction()
            .add(activity.binding.frameLayout.id, SavedVideoSearchFragment.newInstance(Bundle()))
            .addToBackStack("SavedVideoSearchFragment")
            .commit()
    }

    fun clearSearchFocus() {
        findViewById<SearchView>(R.id.action_search)!!.clearFocus()
    }

    /**
     * Hides the title and widens the search view to 0dp, which fills its constraints, then toggles
     * the keyboard for it.
     */
    fun openSearch() {
        val layoutParams =
            (findViewById<SearchView>(R.id.action_search)!!.layoutParams as ConstraintLayout.LayoutParams).apply {
                hideTitle()
                width = AppViewUtils.systemDpToPx(0)
            }

        findViewById<SearchView>(R.id.action_search)!!.layoutParams = layoutParams
        toggleKeyboardFromView(findViewById<SearchView>(R.id.action_search)!!)
    }

    /**
     * GONE, rather than INVISIBLE, frees the title's space for the widened search view.
     */
    fun hideTitle() {
        findViewById<TextView>(R.id.title_tv)!!.visibility = View.GONE
    }
}
