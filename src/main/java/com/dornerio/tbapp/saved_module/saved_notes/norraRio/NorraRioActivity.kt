/*
 * Runs the saved-questions screen, which shows either a subject list or a question-detail pager in
 * one container, with a NorraRioSharedViewModel shared with its fragments. onCreate inflates the
 * binding, then init reads the launch params, creates the view model, observes removals, preloads
 * any passed data, adds the first fragment and wires the toolbar, in that order. Fragments call
 * setupSearchListener, hideSearch and the toolbar setters to shape the toolbar search view and
 * title. onBackPressed sends pending removals, then resets search or filters or pops by fragment
 * type. When a removal completes the activity finishes and posts a refresh event as it is
 * destroyed.
 */
package com.dornerio.tbapp.saved_module.saved_notes.norraRio

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import databinding.ActivitySavedQuestionsBinding
import app.ui.dimens.AppViewUtils
import app.ui.dimens.AppViewUtils.setDebouncedClickListener
import app.ui.search.DebouncingQueryTextListener
import com.jaltetia.sharedviewmodels.savedQuestion.NorraRioSharedViewModel
import com.dornerio.tbapp.base.ui.activities.BaseActivity
import com.dornerio.tbapp.models.events.vault.EventSavedSavedItem
import com.dornerio.tbapp.models.norraRio.SavedQuestionActivityParams
import com.dornerio.tbapp.models.norraRio.api.SavedQuestionListData
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.saved_module.R
import com.dornerio.tbapp.saved_module.saved_notes.norraRio.fragments.NorraRioSubjectFragment
import com.dornerio.tbapp.saved_module.saved_notes.norraRio.fragments.SavedSubjectQuestionDetailsViewPagerFragment
import com.dornerio.tbapp.saved_module.saved_notes.norraRio.fragments.SavedSubjectQuestionsListFragment
import com.dornerio.tbapp.ui.R as UiR
import de.greenrobot.event.EventBus

class NorraRioActivity : BaseActivity() {

    lateinit var binding: ActivitySavedQuestionsBinding

    /**
     * Set to true only by the removalCompleted observer; onDestroy reads it to decide whether to
     * post the refresh event.
     */
    private var refreshOnDestroy = false
    private var isOpenDirectQuestion = false
    private var questionListData: SavedQuestionListData? = null
    private lateinit var norraRioSharedViewModel: NorraRioSharedViewModel
    private var savedQuestionActivityParams = SavedQuestionActivityParams()
    /**
     * Keeps the subject id from the last setupSearchListener call so onBackPressed can rebuild the
     * listener for the same subject after leaving the pager.
     */
    private var subjectIdListForSearch = ""

    companion object {
        /**
         * Params travel under the "pageBundle" key, which readInputIntentParams reads back, so
         * both places must use the same key.
         */
        fun start(context: Context, savedQuestionActivityParams: SavedQuestionActivityParams) {
            // setup Bundle Object
            val savedQuestionBundle = Bundle()
            savedQuestionBundle.putParcelable("pageBundle", savedQuestionActivityParams)
            // create Page Intent
            val pageIntent = Intent(context, NorraRioActivity::class.java)
            pageIntent.putExtras(savedQuestionBundle)
            // navigate to Intent
            context.startActivity(pageIntent)
        }
    }

    /**
     * Collapses and shows the search view and attaches a debounced listener that searches within
     * subjectId. Calling it again replaces the listeners, and the click and close handlers share
     * one layoutParams object that they change and reassign.
     */
    fun setupSearchListener(
        subjectId: String
    ) {
        this.subjectIdListForSearch = subjectId
        findViewById<SearchView>(UiR.id.action_search)!!.apply {
            onActionViewCollapsed()

            val layoutParams =
                this.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.width =
                ConstraintLayout.LayoutParams.WRAP_CONTENT

            this.layoutParams = layoutParams

            visibility = View.VISIBLE

            setOnQueryTextListener(
                DebouncingQueryTextListener(
                    lifecycle,
                    { newText ->
                        newText?.let {
                            // Example: typing "ab" sets searchQuery to "ab" and fetches results
                            // for the subject; clearing to "" sets an empty query but sends no
                            // request.
                            norraRioSharedViewModel.searchQuery.value = it
                            if(it.isNotEmpty()) {
                                norraRioSharedViewModel.getSearchResult(
                                    it,
                                    subjectId
                                )
                            }
                        }
                    }
                )
            )

            setOnSearchClickListener {
                this@NorraRioActivity.findViewById<TextView>(UiR.id.title_tv)!!.visibility = View.GONE
                // A width of 0 under ConstraintLayout means match constraints, so the expanded
                // search view fills the space the hidden title leaves.
                layoutParams.width = AppViewUtils.systemDpToPx(0)
                this@NorraRioActivity.findViewById<SearchView>(UiR.id.action_search)!!.layoutParams = layoutParams            }

            setOnCloseListener {
                this@NorraRioActivity.findViewById<TextView>(UiR.id.title_tv)!!.visibility = View.VISIBLE
                norraRioSharedViewModel.searchQuery.value = null
                norraRioSharedViewModel.loadingState.value = true

                layoutParams.width = ConstraintLayout.LayoutParams.WRAP_CONTENT
                this@NorraRioActivity.findViewById<SearchView>(UiR.id.action_search)!!.layoutParams = layoutParams

                // Returning false lets SearchView run its default close behaviour after this
                // handler restores the title and the wrap-content width.
                false
            }
        }
    }

    private fun readInputIntentParams() {
        val bundle: SavedQuestionActivityParams? =
            intent.getParcelableExtra("pageBundle")

        // If the extra is missing, the defaults stay: isOpenDirectQuestion is false and
        // questionListData is null, so initFragment shows the subject fragment.
        bundle?.let {
            savedQuestionActivityParams = bundle
            isOpenDirectQuestion = savedQuestionActivityParams.openQuestionViewPager
            questionListData = savedQuestionActivityParams.savedQuestionListData
        }
    }

    private fun initFragment() {
        if (isOpenDirectQuestion) {
            // Collects each global concept's subject id, skipping concepts with a null subject or
            // id; duplicate ids are kept.
            val subjectIdList = ArrayList<String>()
            questionListData?.globalConcepts?.forEach { concept ->
                concept.subject?.id?.let { subjectId ->
                    subjectIdList.add(subjectId)
                }
            }

            val fragmentParams = Bundle().apply {
                putStringArrayList("subject_id_list", subjectIdList)
                putParcelable("question_data", questionListData)
                putString("subject_name", "")
                // Falls back to an empty id when questionListData or its qid is null.
                putString("scroll_to_question_id", questionListData?.qid ?: "")
            }

            supportFragmentManager.beginTransaction()
                .replace(
                    binding.fragmentContainer.id,
                    SavedSubjectQuestionDetailsViewPagerFragment.newInstance(fragmentParams),
                    "QuestionsReAttemptFragment"
                ).commit()
        } else
            supportFragmentManager.beginTransaction()
                .replace(
                    binding.fragmentContainer.id,
                    NorraRioSubjectFragment.newInstance(),
                    "NorraRioSubjectFragment"
                )
                .commit()
    }

    private fun setupToolBar() {
        findViewById<TextView>(UiR.id.title_tv)!!.text =
            getString(com.dornerio.tbapp.resource_module.R.string.practice_saved_questions)

        findViewById<ImageView>(UiR.id.back_arrow_iv)!!.setOnClickListener {
            onBackPressed()
        }
    }

    private fun setupLangIcClickListener() {
        findViewById<ImageView>(UiR.id.lang_ic)!!.setDebouncedClickListener {
            norraRioSharedViewModel.showReport()
        }
    }

    private fun initViewModel() {
        norraRioSharedViewModel = ViewModelProvider(this).get(NorraRioSharedViewModel::class.java)
    }

    private fun initObservers() {
        norraRioSharedViewModel.removalCompleted.observe(this, Observer { isCompleted ->
            if (isCompleted) {
                refreshOnDestroy = true
                finish()
            }
        })
    }

    private fun loadSavedQuestionData() {
        // Runs only when data came with the intent: it turns on edit mode and pushes the data as
        // the search result, so fragments read it from the shared model.
        questionListData?.let {
            norraRioSharedViewModel.isEditMode.value = true
            norraRioSharedViewModel.setSearchResult(it)
        }
    }

    private fun resetListState(fragment: SavedSubjectQuestionsListFragment) {
        // Puts the list back to its unfiltered state: clears chapters, query and filter flag,
        // collapses the search view and restores the title, resets width and focus, then reloads
        // through the fragment.
        norraRioSharedViewModel.clearSelectedChapters()
        norraRioSharedViewModel.searchQuery.value = null
        norraRioSharedViewModel.hasNorraRio.value = true
        fragment.filtersApplied = false
        val layoutParams =
            findViewById<SearchView>(UiR.id.action_search)!!.layoutParams as ConstraintLayout.LayoutParams
        findViewById<SearchView>(UiR.id.action_search)!!.onActionViewCollapsed()
        findViewById<TextView>(UiR.id.title_tv)!!.visibility = View.VISIBLE

        norraRioSharedViewModel.searchQuery.value = null
        norraRioSharedViewModel.loadingState.value = true

        layoutParams.width = ConstraintLayout.LayoutParams.WRAP_CONTENT
        findViewById<SearchView>(UiR.id.action_search)!!.layoutParams = layoutParams
        clearFocusFromSearchBar()
        fragment.loadNorraRio()
    }

    private fun clearFocusFromSearchBar() {
        findViewById<SearchView>(UiR.id.action_search)!!.clearFocus()
    }

    private fun showAllNotesAccross()
    {
        // Resets the model, hides search and republishes the full questionList as a Success
        // result, so the list shows every saved question again.
        norraRioSharedViewModel.resetAll()
        hideSearch()
        norraRioSharedViewModel.searchQuery.value = null
        norraRioSharedViewModel.questionsResult.value =
            RequestResult.Success(norraRioSharedViewModel.questionList)
        findViewById<TextView>(UiR.id.title_tv)!!.text =
            getString(com.dornerio.tbapp.resource_module.R.string.practice_saved_questions)
    }

    fun hideSearch()
    {
        // GONE rather than INVISIBLE, so the title takes the freed space; setupSearchListener
        // makes it visible again.
        findViewById<SearchView>(UiR.id.action_search)!!.visibility = View.GONE
        findViewById<TextView>(UiR.id.title_tv)!!.visibility = View.VISIBLE
    }

    fun init() {
        readInputIntentParams()
        initViewModel()
        initObservers()
        loadSavedQuestionData()
        // After recreation the fragment manager restores the previous fragment, and this check
        // stops a second one being added on top.
        if (supportFragmentManager.findFragmentById(binding.fragmentContainer.id) == null) {
            initFragment()
        }
        setupToolBar()
        setupLangIcClickListener()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this, R.layout.activity_saved_questions
        )
        init()
    }

    override fun onDestroy() {
        // The event is posted before super.onDestroy, and only when a removal has finished.
        if (refreshOnDestroy) {
            // refresh Saved Screen
            EventBus.getDefault().post(
                EventSavedSavedItem.OnBackPageRefresh("savedQuestion")
            )
        }
        super.onDestroy()
    }

    override fun onBackPressed() {
        // The title goes back to the default only when exactly two fragments are attached.
        if (supportFragmentManager.fragments.size == 2) {
            findViewById<TextView>(UiR.id.title_tv)!!.text =
                getString(com.dornerio.tbapp.resource_module.R.string.practice_saved_questions)
        }
        // Pending removals are sent before any navigation, whatever fragment is showing.
        if (!norraRioSharedViewModel.pendingQuestionIds.isNullOrEmpty()) {
            norraRioSharedViewModel.removeQuestionIdsListFromServer()
        }

        val fragment = supportFragmentManager.findFragmentById(binding.fragmentContainer.id)
        when (fragment) {
            is SavedSubjectQuestionsListFragment -> {
                // A back press with filters or a non-empty query only resets the list and stays on
                // it; the next one restores all notes and leaves.
                if (fragment.filtersApplied || norraRioSharedViewModel.searchQuery.value.isNullOrEmpty().not()) {
                    resetListState(fragment)
                } else {
                    showAllNotesAccross()
                    super.onBackPressed()
                }
            }
            is SavedSubjectQuestionDetailsViewPagerFragment -> {
                // Leaving the pager marks the model as refreshing and rebuilds the search listener
                // with the stored subject id, because the list under it is shown again.
                norraRioSharedViewModel.isRefreshing.value = true
                setupSearchListener(subjectIdListForSearch)
                super.onBackPressed()
            }
            else -> {
                // Collapses the search view so any open query field is closed before the default
                // back handling.
                findViewById<SearchView>(UiR.id.action_search)!!.onActionViewCollapsed()

                super.onBackPressed()
            }
        }

    }

    /**
     * Uses GONE when hiding, so the icon takes no space in the toolbar.
     */
    fun setLangIconVisible(isVisible: Boolean){
        if(isVisible)
        findViewById<ImageView>(UiR.id.lang_ic)!!.visibility = View.VISIBLE
        else
            findViewById<ImageView>(UiR.id.lang_ic)!!.visibility = View.GONE
    }

    fun popFragmentBackStack()
    {
        // Pops the top back-stack entry; with an empty back stack, popBackStack does nothing.
        supportFragmentManager.popBackStack()
    }
    fun setToolbarTitle(title : String){
        // Overwrites the title; setupToolBar, showAllNotesAccross and onBackPressed set it back to
        // the default practice-saved-questions string.
        findViewById<TextView>(UiR.id.title_tv)!!.text = title
    }

}
