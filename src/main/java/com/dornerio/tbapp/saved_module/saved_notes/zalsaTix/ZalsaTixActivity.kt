/*
 * Hosts the saved-lessons screen: it sets up the layout, puts ZalsaTixSubjectFragment in the
 * fragment container, and drives the toolbar SearchView and title TextView for every fragment
 * shown there. Two activity-scoped view models hold the shared search state. Typing writes
 * ZalsaTixViewModel.searchQuery and calls searchZalsaTix; closeSearch and resetSearchState clear
 * that state again. The system back button and the back arrow both go through handleBackPress,
 * which either closes an open search or leaves the current fragment. Between onStart and onStop,
 * EventBus delivers delete clicks, and each one opens a removal dialog.
 */
package com.dornerio.tbapp.saved_module.saved_notes.zalsaTix

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import savedbinding.ActivitySavedLessonsBinding
import app.saved.items.SavedItemsViewModelFactory
import saved.lessons.ZalsaTixViewModel
import app.ui.dimens.AppViewUtils
import app.ui.search.DebouncingQueryTextListener
import com.jaltetia.sharedviewmodels.savedQuestion.SavedItemsSharedViewModel
import com.dornerio.tbapp.base.ui.activities.BaseActivity
import com.dornerio.tbapp.base.utils.KeyboardUtilsKt.Companion.toggleKeyboardFromView
import com.dornerio.tbapp.models.events.vault.EventSavedSavedItem
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.resource_module.R as ResourceR
import com.dornerio.tbapp.saved_module.R
import com.dornerio.tbapp.saved_module.saved_notes.removeSavedItem.RemoveSavedItemDialogFragment
import com.dornerio.tbapp.ui.R as UiR
import de.greenrobot.event.EventBus

class ZalsaTixActivity : BaseActivity() {
    private lateinit var savedItemsSharedViewModel: SavedItemsSharedViewModel
    private lateinit var zalsaTixSharedViewModel: ZalsaTixViewModel
    /**
     * Stays empty until setupSearch stores a subject; the close listener searches with it and an
     * empty query.
     */
    private var subjectId: String = ""
    /**
     * Assigned in onCreate before init runs; every container lookup reads savedFragmentContainer
     * from it.
     */
    lateinit var binding: ActivitySavedLessonsBinding
    /**
     * Clears the selection and query, raises closeSearchEvent and searchClosed, then collapses the
     * SearchView and shows the title. Only ZalsaTixListFragment and SavedLessonSearchFragment are
     * told the search is closed; any other fragment gets just the view and state reset.
     */
    fun closeSearch(fragment: Fragment) {
        savedItemsSharedViewModel.clearSelection()
        zalsaTixSharedViewModel.searchQuery.value = null
        savedItemsSharedViewModel.closeSearchEvent.value = true
        findViewById<SearchView>(UiR.id.action_search)!!.onActionViewCollapsed()
        findViewById<TextView>(UiR.id.title_tv)!!.visibility = View.VISIBLE
        zalsaTixSharedViewModel.searchQuery.value = null
        zalsaTixSharedViewModel.searchClosed.value = true
        // Puts back WRAP_CONTENT in place of the 0 dp width that openSearch and the search click
        // listener set, so the collapsed icon does not stretch across the toolbar.
        val paramSearchView =
            findViewById<SearchView>(UiR.id.action_search)!!.layoutParams as ConstraintLayout.LayoutParams
        paramSearchView.width = ViewGroup.LayoutParams.WRAP_CONTENT
        findViewById<SearchView>(UiR.id.action_search)!!.layoutParams =
            paramSearchView

        clearSearchFocus()
        if (fragment is ZalsaTixListFragment) {
            fragment.setSearchOpen(false)
            fragment.onSearchClosed()
        } else if (fragment is SavedLessonSearchFragment) {
            fragment.setSearchOpen(false)
            fragment.onSearchClosed()
        }
    }

    fun showTitle(title: String) {
        findViewById<TextView>(UiR.id.title_tv)!!.visibility = View.VISIBLE

        findViewById<TextView>(UiR.id.title_tv)!!.text =title
    }

    /**
     * Starts each screen with the SearchView collapsed and wrap-content, then sets three
     * listeners. The click and close listeners both capture the same paramSearchView object taken
     * here, so they change that one LayoutParams instance.
     */
    fun setupSearch(subjectId: String)
    {

        this.subjectId = subjectId
        findViewById<SearchView>(UiR.id.action_search)!!.onActionViewCollapsed()
        val paramSearchView =
            findViewById<SearchView>(UiR.id.action_search)!!.layoutParams as ConstraintLayout.LayoutParams
        paramSearchView.width =
            ViewGroup.LayoutParams.WRAP_CONTENT
        findViewById<SearchView>(UiR.id.action_search)!!.layoutParams =
            paramSearchView
        findViewById<SearchView>(UiR.id.action_search)!!.visibility = View.VISIBLE
        // Text changes pass through DebouncingQueryTextListener, which is tied to this activity's
        // lifecycle; a null text is ignored.
        findViewById<SearchView>(UiR.id.action_search)!!.setOnQueryTextListener(
            DebouncingQueryTextListener(
                lifecycle
            ) { newText ->

                newText?.let {
                    val currentFragmentTag = supportFragmentManager
                        .findFragmentById(binding.savedFragmentContainer.id)

                    zalsaTixSharedViewModel.searchQuery.value = it
                    // On SavedLessonSearchFragment an empty query is not sent. In any other
                    // fragment every change, "" included, runs searchZalsaTix for the stored
                    // subject.
                    if (currentFragmentTag is SavedLessonSearchFragment) {
                        if (it.isNotEmpty()) {
                            zalsaTixSharedViewModel.searchZalsaTix(
                                it,
                                subjectId
                            )
                        }
                    } else {

                        zalsaTixSharedViewModel.searchZalsaTix(
                            it,
                            subjectId
                        )
                    }
                }
            })

        // From the subject fragment, tapping search swaps in SavedLessonSearchFragment and adds it
        // to the back stack, so back returns to the subjects. Elsewhere the SearchView expands in
        // place by taking a 0 dp width.
        findViewById<SearchView>(UiR.id.action_search)!!.setOnSearchClickListener {
            val currentFragment = supportFragmentManager
                .findFragmentById(binding.savedFragmentContainer.id)
            if (currentFragment is ZalsaTixSubjectFragment) {
                hideTitle()
                findViewById<SearchView>(UiR.id.action_search)!!.queryHint =
                    this.getString(ResourceR.string.search)
                supportFragmentManager.beginTransaction().replace(
                    binding.savedFragmentContainer.id,
                    SavedLessonSearchFragment.newInstance(Bundle()),
                )
                    .addToBackStack("SavedLessonSearchFragment")
                    .commit()
            }else{
                hideTitle()
                paramSearchView.width =
                    AppViewUtils.systemDpToPx(0)
                findViewById<SearchView>(UiR.id.action_search)!!.layoutParams =
                    paramSearchView
            }
        }
        // Returning false at the end lets SearchView still run its default close behaviour after
        // this state reset.
        findViewById<SearchView>(UiR.id.action_search)!!.setOnCloseListener {
            findViewById<TextView>(UiR.id.title_tv)!!.visibility = View.VISIBLE
            zalsaTixSharedViewModel.searchQuery.value = null
            zalsaTixSharedViewModel.searchClosed.value = true
            paramSearchView.width = ViewGroup.LayoutParams.WRAP_CONTENT
            findViewById<SearchView>(UiR.id.action_search)!!.layoutParams =
                paramSearchView
            val currentFragmentTag = supportFragmentManager
                .findFragmentById(binding.savedFragmentContainer.id)
            // In the search fragment the title becomes the search label. Elsewhere an empty query
            // is searched to bring back the unfiltered list.
            if (currentFragmentTag is SavedLessonSearchFragment) {
                showTitle(getString(ResourceR.string.search))

            } else {
                zalsaTixSharedViewModel.searchZalsaTix("",
                    subjectId
                )
            }
            false
        }
    }


    /**
     * Every back path ends in super.onBackPressed, because calling onBackPressed here would come
     * back into this method through the override.
     */
    fun handleBackPress() {


        // When the manager holds exactly two fragments, the title is reset to the saved-lessons
        // title before anything else runs.
        if (supportFragmentManager.fragments.size == 2) {
            findViewById<TextView>(UiR.id.title_tv)!!.text =
                getString(ResourceR.string.saved_lessons_title)
        }
        // Lessons marked for removal are sent to the server on each back press while the list is
        // not empty.
        if (!zalsaTixSharedViewModel.lessonIdsToRemove.isNullOrEmpty() == true) {
            zalsaTixSharedViewModel.removeLessonIdsFromServer()
        }
        val currentFragmentTag = supportFragmentManager
            .findFragmentById(binding.savedFragmentContainer.id)
        // In the list fragment, a back press with an open search or a typed query only closes the
        // search and stays on the screen.
        if (currentFragmentTag is ZalsaTixListFragment) {
            // Leave the screen only when no search is open and no query is typed
            if (!currentFragmentTag.isSearchOpen() &&
                zalsaTixSharedViewModel.searchQuery.value.isNullOrEmpty()
            ) {
                resetSearchState()
                 findViewById<SearchView>(UiR.id.action_search)!!.onActionViewCollapsed()
                findViewById<SearchView>(UiR.id.action_search)!!.setIconified(true)
                clearSearchFocus()
                super.onBackPressed()
            } else {
                closeSearch(currentFragmentTag)
            }
        } else {

            // Leaving the search fragment resets all search state, shrinks and collapses the
            // SearchView, and restores the title before popping back.
            if(currentFragmentTag is SavedLessonSearchFragment){
                resetSearchState()
                val paramSearchView =
                    findViewById<SearchView>(UiR.id.action_search)!!.layoutParams as ConstraintLayout.LayoutParams
                paramSearchView.width =
                    ViewGroup.LayoutParams.WRAP_CONTENT
                findViewById<SearchView>(UiR.id.action_search)!!.layoutParams =
                    paramSearchView
                "backClickOperation: ${findViewById<SearchView>(UiR.id.action_search)!!.isIconified}"
                findViewById<SearchView>(UiR.id.action_search)!!.onActionViewCollapsed()
                findViewById<SearchView>(UiR.id.action_search)!!.setIconified(true)
                clearSearchFocus()
                val s: String = getString(ResourceR.string.saved_lessons_title)
                showTitle(s)
                super.onBackPressed()
            }
            else{
                // For any other fragment the SearchView is only collapsed before the default back
                // handling.
                findViewById<SearchView>(UiR.id.action_search)!!.onActionViewCollapsed()
                super.onBackPressed()
            }

        }
    }

    /**
     * Resets both view models and clears the query. It then publishes the cached lessons again as
     * a Success result, so observers show the full list without a new request.
     */
    fun resetSearchState() {
        zalsaTixSharedViewModel.resetSearch()
        savedItemsSharedViewModel.resetState()
        zalsaTixSharedViewModel.searchQuery.value = null
        zalsaTixSharedViewModel.lessonsResult.value = RequestResult.Success(zalsaTixSharedViewModel.lessons)
        findViewById<TextView>(UiR.id.title_tv)!!.visibility = View.VISIBLE
        findViewById<TextView>(UiR.id.title_tv)!!.text =
            getString(ResourceR.string.saved_lessons_title)
    }

    fun clearSearchFocus() {
        findViewById<SearchView>(UiR.id.action_search)!!.clearFocus()
    }

    /**
     * Hides the title and sets the SearchView width to 0 dp so it fills its constraints, then
     * toggles the keyboard for it.
     */
    fun openSearch() {
        val paramSearchView =
            findViewById<SearchView>(UiR.id.action_search)!!.layoutParams as ConstraintLayout.LayoutParams
        hideTitle()
        paramSearchView.width = AppViewUtils.systemDpToPx(0)

        findViewById<SearchView>(UiR.id.action_search)!!.layoutParams =
            paramSearchView
        toggleKeyboardFromView(
            findViewById<SearchView>(UiR.id.action_search)!!
        )
    }

    fun hideTitle() {
        findViewById<TextView>(UiR.id.title_tv)!!.visibility = View.GONE
    }

    /**
     * The arrow shares handleBackPress with the system back button, so both follow the same
     * close-or-leave rules.
     */
    fun setupBackArrow() {
        findViewById<TextView>(UiR.id.title_tv)!!.text =
            getString(ResourceR.string.saved_lessons_title)
        findViewById<ImageView>(UiR.id.back_arrow_iv)!!.setOnClickListener {
                handleBackPress()
        }
    }

    /**
     * The view models must exist before anything else here uses them. The first fragment is added
     * only when the container is empty, so a fragment restored after recreation is not added
     * twice.
     */
    fun init() {
        initViewModel()
        if (supportFragmentManager.findFragmentById(binding.savedFragmentContainer.id) == null) {
            initFragment()
        }
        setupBackArrow()
    }

    fun initFragment() {
        supportFragmentManager.beginTransaction().add(
            binding.savedFragmentContainer.id,
            ZalsaTixSubjectFragment.newInstance(),
            "ZalsaTixSubjectFragment"
        ).commit()
    }

    /**
     * Both view models are scoped to this activity, so its fragments share the same instances;
     * ZalsaTixViewModel is built through a factory that receives Resources.
     */
    fun initViewModel() {
        savedItemsSharedViewModel =
            ViewModelProvider(this)[SavedItemsSharedViewModel::class.java]
        val resources = resources
        val factory = SavedItemsViewModelFactory(resources)
        zalsaTixSharedViewModel =
            ViewModelProvider(this, factory)[ZalsaTixViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this, R.layout.activity_saved_lessons
        )
        init()
    }


    /**
     * Because of this method name, EventBus calls it on the main thread. It opens the removal
     * dialog with the item id, its subject ids and the "saved_lesson" type.
     */
    fun onEventMainThread(event: EventSavedSavedItem.OnDeleteClick) {
        val data = event.data
        val dialog = RemoveSavedItemDialogFragment.newInstance(
            data.id,
            data.subjectIdsList,
            "saved_lesson"
        )
        dialog.show(
            supportFragmentManager,
            "RemoveSavedItemDialogFragment"
        )
    }

    /**
     * Registration covers only the started period, so delete clicks are not handled while the
     * activity is stopped.
     */
    override fun onStart() {
        EventBus.getDefault().register(this)
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }


    /**
     * Sends system back presses into handleBackPress.
     */
    override fun onBackPressed() {
       handleBackPress()
    }

    companion object {
        /**
         * Starts the activity with the given context and no options bundle.
         */
        fun start(context: Context) {
            val intent = Intent(context, ZalsaTixActivity::class.java)
            ContextCompat.startActivity(context, intent, null)
        }
    }
}
