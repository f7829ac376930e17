/*
 * Shows a subject's saved notes in a recycler list, using an activity-scoped view model to load
 * them and passing each result through handleResult to show the loading, list, empty or error
 * state. onViewCreated reads the subject arguments, builds the recycler, subscribes to the view
 * model's live data and then asks for notes. Scrolling to the last row asks the view model for
 * more, and the loadingMore flag blocks repeat requests until a success or error clears it. Both
 * retry buttons and the lesson-explore close event go back through loadNotes. Event bus delivery
 * is active only between onStart and onStop.
 */
package com.dornerio.tbapp.saved_module.saved_notes.savedDrariRo

import app.dailyplan.ItemSpacingDecoration
import saved.adapters.ZalsaTixAdapter
import app.saved.items.SavedItemsViewModelFactory
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.baseui.BaseUiModule
import app.errors.NetworkUtils
import app.fragment.util.LiveDataUtils
import app.saved.databinding.SavedItemsTabBaseBinding
import app.savednotes.SavedNotesViewModel2
import app.ui.dimens.AppViewUtils.setDebouncedClickListener
import com.jaltetia.sharedviewmodels.savedQuestion.SavedItemsSharedViewModel
import com.dornerio.tbapp.base.BaseFragment
import com.dornerio.tbapp.base.utils.AnimUtils
import com.dornerio.tbapp.libs.utils.ErrorUtils
import com.dornerio.tbapp.models.events.EventLessonExplore
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.saved_module.R
import com.dornerio.tbapp.saved_module.saved_notes.savedItemFilter.common.SavedItemsFilterBottomSheetFragment
import de.greenrobot.event.EventBus

internal class SavedNotesListFragment : BaseFragment() {

    private lateinit var binding: SavedItemsTabBaseBinding
    private lateinit var viewModel: SavedItemsSharedViewModel
    private lateinit var adapter: ZalsaTixAdapter

    /**
     * Copy of the last non-empty list received; the scroll listener compares the last visible
     * position against its size.
     */
    private var items: ArrayList<Any> = ArrayList()

    private var loadingMore = false
    /**
     * Within this fragment the flag is only read and written through getFilteredState and
     * setFilteredState.
     */
    private var isFiltered = false

    /**
     * Empty strings remain when the arguments lack the matching key.
     */
    private var subjectId: String = ""
    private var subjectName: String = ""
    /**
     * Holds the locale manager's language tag and is sent as quesLang with each load.
     */
    private var userId: String = BaseUiModule.localeManager.getLanguageTag()

    /**
     * Scoped to the activity, so fragments of the same activity share one instance. The first
     * access calls requireActivity, so it must happen while the fragment is attached.
     */
    private val viewModel2: SavedNotesViewModel2 by lazy {
        ViewModelProvider(
            requireActivity(),
            SavedItemsViewModelFactory(resources)
        ).get(SavedNotesViewModel2::class.java)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_saved_notes_list,
            container,
            false
        )

        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        resetStates()
        init()

        // Must follow init, because readArguments fills the subjectId and subjectName that this
        // request sends.
        loadNotes()

        setupFilterButton()
        initNetworkContainer()
        // The host must be SavedDrariRoActivity, or the cast inside throws ClassCastException.
        updateActivityTitle()


    }

    /**
     * Hides the filter button, list, shimmer, error views and footer progress, then shows the
     * no-saved-item view with the notes subtitle.
     */
    private fun showEmptyState() {
        binding.savedItemFilter.visibility = View.GONE
        binding.savedItemsRecycler.visibility = View.GONE

        binding.shimmerLayout.visibility = View.GONE
        binding.emptyStateNoNetwork.root.visibility = View.GONE
        binding.emptyStateError.root.visibility = View.GONE

        binding.progressBarLayout.visibility = View.GONE
        binding.noSavedItem.root.visibility = View.VISIBLE
        binding.noSavedItem.subTitle.text =
            getString(com.dornerio.tbapp.resource_module.R.string.no_content_sub_title_notes)
    }

    /**
     * Leaves the footer progress bar untouched; hideLoading is the call that hides it.
     */
    private fun showList() {
        binding.savedItemFilter.visibility = View.VISIBLE
        binding.savedItemsRecycler.visibility = View.VISIBLE
        binding.shimmerLayout.visibility = View.GONE
        binding.emptyStateNoNetwork.root.visibility = View.GONE
        binding.emptyStateError.root.visibility = View.GONE
        binding.noSavedItem.root.visibility = View.GONE
    }

    /**
     * A missing key keeps whatever value the field already had.
     */
    private fun readArguments() {
        arguments?.getString("subject_id")?.let {
            subjectId = it
        }

        arguments?.getString("subject_name")?.let {
            subjectName = it
        }
    }

    fun loadNotes() {
        // When offline nothing is requested and the no-network view with its retry button is
        // shown. Retry re-enters here and behaves the same way.
        if (NetworkUtils.isOnline(requireContext())) {
            // The view model's own chapterIds are passed back in, so any chapter selection it
            // holds limits the request.
            viewModel2.loadSavedNotes(
                quesLang = userId,
                subjectId = subjectId,
                chapterIds = viewModel2.chapterIds,
                subjectName = subjectName
            )
        } else {
            binding.shimmerLayout.visibility = View.GONE
            binding.emptyStateError.root.visibility = View.GONE
            binding.emptyStateNoNetwork.root.visibility = View.VISIBLE
        }
    }

    /**
     * Does not hide the no-saved-item view or the filter button.
     */
    private fun showLoading() {
        binding.shimmerLayout.visibility = View.VISIBLE
        binding.emptyStateNoNetwork.root.visibility = View.GONE
        binding.emptyStateError.root.visibility = View.GONE
        binding.savedItemsRecycler.visibility = View.GONE
    }

    private fun hideLoading() {
        binding.shimmerLayout.visibility = View.GONE
        binding.emptyStateNoNetwork.root.visibility = View.GONE
        binding.emptyStateError.root.visibility = View.GONE
        binding.progressBarLayout.visibility = View.GONE
        binding.savedItemsRecycler.visibility = View.VISIBLE

    }

    private fun resetStates() {
        binding.shimmerLayout.visibility = View.GONE
        binding.emptyStateNoNetwork.root.visibility = View.GONE
        binding.emptyStateError.root.visibility = View.GONE
    }

    private fun handleResult(result: RequestResult<*>) {
        when (result) {
            is RequestResult.Loading -> {
                showLoading()
            }
            is RequestResult.Success -> {
                handleSuccess(result)
            }
            is RequestResult.Error -> {
                handleError(result)
            }
        }
    }

    /**
     * Clears loadingMore before anything else, so the next scroll to the bottom can request again.
     * For example, 3 items fill the list and 0 items show the empty state.
     */
    private fun handleSuccess(result: RequestResult.Success<*>) {
        loadingMore = false

        // Unchecked cast: data that is not an ArrayList throws ClassCastException here.
        val taskList = result.data as ArrayList<Any>
        if (taskList.size > 0) {
            showList()
            // The adapter gets a new list instance on each call, and items keeps its own separate
            // copy.
            adapter.submitList(ArrayList(taskList))
            items = ArrayList(taskList)

            hideLoading()
            // showList made the filter button visible, but this line hides it again, so after a
            // non-empty result the button is hidden.
            binding.savedItemFilter.visibility = View.GONE
            binding.customSnackbarUndo.root.visibility = View.GONE
        } else {
            showEmptyState()
        }
    }

    /**
     * Connectivity is checked when the error arrives. Offline goes to onNetworkError, and online
     * is treated as a server error.
     */
    private fun handleError(result: RequestResult.Error<*>) {
        loadingMore = false
        binding.progressBarLayout.visibility = View.GONE
        val throwable = result.error
        if (NetworkUtils.isOnline(context)) {
            onServerError(throwable)
        } else {
            onNetworkError(throwable)
        }
    }

    /**
     * The adapter is created in initRV before the observers that submit lists to it are
     * registered.
     */
    private fun init() {

        readArguments()
        initViewModel()
        initRV()
        initViewModelObservers()
        handleRVScroll()
    }

    private fun initRV() {

        val layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        binding.savedItemsRecycler.layoutManager = layoutManager

        // The adapter outlives the view, and is set on each newly created recycler.
        if (!::adapter.isInitialized) {
            adapter = ZalsaTixAdapter(viewModel2, childFragmentManager)
        }
        binding.savedItemsRecycler.adapter = adapter

        // With no item animator, list changes appear without change animations.
        binding.savedItemsRecycler.itemAnimator = null

        // Stops a second spacing decoration from being added if this runs again on the same
        // recycler.
        if (binding.savedItemsRecycler.itemDecorationCount == 0)
            binding.savedItemsRecycler.addItemDecoration(ItemSpacingDecoration(requireContext()))
    }

    private fun initViewModel() {
        // Uses the default factory and the activity scope, unlike viewModel2.
        viewModel =
            ViewModelProvider(requireActivity()).get(SavedItemsSharedViewModel::class.java)
    }

    private fun initViewModelObservers() {

        // Null values are skipped, so a cleared result leaves the UI as it is.
        viewModel2.notesLiveData.observe(viewLifecycleOwner) { result ->
            result?.let {
                handleResult(result)
            }
        }

        // Search results go through the same handler, so they replace the list just as a normal
        // load does.
        LiveDataUtils.asLiveData(viewModel2.searchResultLiveData).observe(viewLifecycleOwner) {
            handleResult(it)
        }

        LiveDataUtils.asLiveData(viewModel2.loadingMoreLiveData).observe(viewLifecycleOwner) {
            // The footer progress bar is shown while more items load and hidden otherwise.
            binding.progressBarLayout.visibility = if (it == true) View.VISIBLE else View.GONE
        }

        // Only true changes the UI; false leaves the current state in place.
        viewModel2.questionsEmptyLiveData.observe(viewLifecycleOwner) {
            if (it) showEmptyState()
        }
    }

    private fun initNetworkContainer() {

        // Both buttons call retry, which reloads through loadNotes, including its offline check.
        binding.emptyStateNoNetwork.retryButton.setDebouncedClickListener { retry() }

        binding.emptyStateError.button.setDebouncedClickListener { retry() }

    }

    /**
     * Prints the stack trace, shows the error view with an animation and shows the message built
     * by NetworkUtils.getErrorDetails.
     */
    private fun onServerError(it: Throwable) {
        it.printStackTrace()

        binding.shimmerLayout.visibility = View.GONE
        binding.emptyStateNoNetwork.root.visibility = View.GONE
        binding.emptyStateError.root.visibility = View.VISIBLE

        AnimUtils.animateView(binding.emptyStateError.root)
        val message = NetworkUtils.getErrorDetails(requireContext(), it)
        ErrorUtils.showErrorMessage(requireContext(), message)
    }

    /**
     * Shows the no-network view with an animation and a fixed network-not-found message instead of
     * the throwable's details.
     */
    private fun onNetworkError(it: Throwable) {
        it.printStackTrace()

        binding.shimmerLayout.visibility = View.GONE
        binding.emptyStateNoNetwork.root.visibility = View.VISIBLE
        binding.emptyStateError.root.visibility = View.GONE

        AnimUtils.animateView(binding.emptyStateNoNetwork.root)
        ErrorUtils.showErrorMessage(
            requireContext(),
            getString(com.dornerio.tbapp.resource_module.R.string.network_not_found)
        )
    }

    /*
    * Set Filter Button
    * */
    private fun setupFilterButton() {


        binding.savedItemFilter.setDebouncedClickListener {

            // The sheet gets the current subjectId and the type string "Lesson", and is shown
            // under a fixed tag in the child fragment manager.
            SavedItemsFilterBottomSheetFragment.newInstance(
                subjectId,
                "Lesson"
            ).show(childFragmentManager, "SavedItemsFilterBottomSheetFragment")
        }
    }

    private fun updateActivityTitle() {
        (activity as SavedDrariRoActivity).setToolbarTitle(subjectName)
    }

    /*
    * Reload the notes when the lesson explorer is closed
    * */
    fun onEventMainThread(event: EventLessonExplore.OnClose) {
        // EventBus calls onEventMainThread methods on the main thread, so the reload starts on the
        // UI thread.
        retry()
    }

    fun retry() {
        loadNotes()
    }

    private fun handleRVScroll() {

        binding.savedItemsRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: androidx.recyclerview.widget.RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // findLastVisibleItemPosition is used here, so the value is the last visible
                // position despite the variable's name. For example, with 20 items, position 19
                // being visible meets the condition below.
                val firstVisibleItemPosition =
                    (binding.savedItemsRecycler.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()

                if ((items.size > 0) && (firstVisibleItemPosition == items.size - 1)) {
                    // The loadingMore flag stops every scroll callback at the bottom from firing
                    // another reload. It is cleared in handleSuccess and in handleError.
                    if (!isLoadingMore()) {
                        setLoadingMore(true)
                        viewModel2.reloadSavedNotes()
                    }
                }
            }
        })
    }

    override fun onStart() {
        super.onStart()
        // Paired with unregister in onStop, so close events are delivered only while the fragment
        // is started.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }


    override fun onPause() {
        super.onPause()
        // The undo snackbar view is hidden whenever the fragment pauses.
        binding.customSnackbarUndo.root.visibility = View.GONE
    }

    fun getFilteredState(): Boolean {
        return isFiltered
    }

    fun setFilteredState(isFiltered: Boolean) {
        this.isFiltered = isFiltered
    }

    /**
     * Public accessors for the flag that the scroll listener and the result handlers share.
     */
    fun isLoadingMore(): Boolean {
        return loadingMore
    }

    fun setLoadingMore(loadingMore: Boolean) {
        this.loadingMore = loadingMore
    }

    companion object
}
