/*
 * Shows saved-lesson search results and switches the screen between progress, list, empty,
 * server-error and no-network views. onViewCreated must run init first, which reads the arguments,
 * wires the recycler and starts the LiveData observers. Only then does it ask the view model to
 * search, so results arriving through savedItemsResult, loadingState or subjectRemoveResult always
 * have an observer to render them. Every RequestResult goes through dispatchResult, which sends
 * Loading, Success or Error to its own handler. The fragment is registered on EventBus only
 * between onStart and onStop, so a lesson-explore close event reloads the list only while the
 * fragment is started.
 */
package com.dornerio.tbapp.saved_module.saved_notes.zalsaTix

import saved.adapters.ZalsaTixAdapter
import app.garrirex.ui.SpacingItemDecoration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.dimens.AppViewUtils.setDebouncedClickListener
import com.jaltetia.sharedviewmodels.savedQuestion.SavedItemsSharedViewModel
import com.dornerio.tbapp.base.BaseFragment
import com.dornerio.tbapp.base.utils.AnimUtils
import com.dornerio.tbapp.libs.utils.ErrorUtils
import com.dornerio.tbapp.models.events.EventLessonExplore
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.saved_module.R
import com.dornerio.tbapp.saved_module.saved_notes.savedItemFilter.common.SavedItemsFilterBottomSheetFragment
import app.errors.NetworkUtils
import app.saved.databinding.SavedItemsBaseBinding
import de.greenrobot.event.EventBus
import app.saved.items.SavedItemsViewModelFactory
import livedata.nonNull
import app.baseui.BaseUiModule
import saved.lessons.ZalsaTixViewModel
import com.dornerio.tbapp.base_question.R as BaseQuestionR
import com.dornerio.tbapp.resource_module.R as ResourceR
import com.dornerio.tbapp.ui.R.id as UiIds

class SavedLessonSearchFragment : BaseFragment() {

    companion object Factory {
        /**
         * The bundle becomes the arguments, which readArguments later reads for "subject_id" and
         * "subject_name".
         */
        fun newInstance(bundle: Bundle) =
            SavedLessonSearchFragment().apply {
                arguments = bundle
            }
    }
    private lateinit var binding: SavedItemsBaseBinding

    /**
     * The view model is keyed to the activity, so it is shared with anything else in that activity
     * asking for the same class. It is created on first access, which must happen after attach
     * because requireActivity throws before then.
     */
    private val viewModel: ZalsaTixViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            SavedItemsViewModelFactory(resources)
        )[ZalsaTixViewModel::class.java]
    }

    private lateinit var sharedViewModel: SavedItemsSharedViewModel

    private lateinit var adapter: ZalsaTixAdapter
    private var isLoading: Boolean = false

    private var active = false

    /**
     * These stay empty strings unless the arguments carry the keys. subjectId is handed to the
     * filter bottom sheet.
     */
    private var subjectId = ""
    private var subjectName = ""

    private val defaultQuery = BaseUiModule.localeManager.getLanguageTag()

    /**
     * Holds its own copy of the last non-empty success list, apart from the list given to the
     * adapter.
     */
    private var items = mutableListOf<Any>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_saved_lesson_list,
            container,
            false
        )
        return binding.root
    }

    private fun readArguments() {
        // A missing key or a null value leaves the current value, empty by default, unchanged.
        arguments?.getString("subject_id")?.let { subjectId -> this.subjectId = subjectId }
        arguments?.getString("subject_name")?.let { subjectName -> this.subjectName = subjectName }
    }

    private fun initViewModel() {
        sharedViewModel =
            ViewModelProvider(requireActivity())[SavedItemsSharedViewModel::class.java]
    }

    private fun showLoading() {
        view?.findViewById<View>(UiIds.progress_bar_container)?.visibility = VISIBLE
        view?.findViewById<View>(UiIds.empty_state_no_network_container)?.visibility = GONE
        view?.findViewById<View>(UiIds.empty_state_error_container)?.visibility = GONE
        binding.savedItemsRecycler.visibility = GONE
    }

    /**
     * Unlike showLoading, this also hides progressBarLayout, which the showEmptyState observer
     * turns on.
     */
    private fun hideLoading() {
        view?.findViewById<View>(UiIds.progress_bar_container)?.visibility = GONE
        view?.findViewById<View>(UiIds.empty_state_no_network_container)?.visibility = GONE
        view?.findViewById<View>(UiIds.empty_state_error_container)?.visibility = GONE
        binding.progressBarLayout.visibility = GONE
        binding.savedItemsRecycler.visibility = VISIBLE
    }

    /**
     * Also hides the filter button and fills the no-content subtitle for lessons.
     */
    private fun showEmptyState() {
        binding.savedItemFilter.visibility = GONE
        binding.savedItemsRecycler.visibility = GONE
        view?.findViewById<View>(UiIds.progress_bar_container)?.visibility = GONE
        view?.findViewById<View>(UiIds.empty_state_no_network_container)?.visibility = GONE
        view?.findViewById<View>(UiIds.empty_state_error_container)?.visibility = GONE
        binding.noSavedItem.root.visibility = VISIBLE
        binding.noSavedItem.subTitle.text =
            getString(ResourceR.string.no_content_sub_title_lesson)
    }

    private fun showList() {
        binding.savedItemsRecycler.visibility = VISIBLE
        view?.findViewById<View>(UiIds.progress_bar_container)?.visibility = GONE
        view?.findViewById<View>(UiIds.empty_state_no_network_container)?.visibility = GONE
        view?.findViewById<View>(UiIds.empty_state_error_container)?.visibility = GONE
        binding.noSavedItem.root.visibility = GONE
    }

    private fun initNetworkContainer() {
        // Both containers hold a retry view with the same id, so each lookup is scoped to its own
        // container to wire both.
        view?.findViewById<View>(UiIds.empty_state_no_network_container)
            ?.findViewById<TextView>(BaseQuestionR.id.retry)?.setOnClickListener { retry() }
        view?.findViewById<View>(UiIds.empty_state_error_container)
            ?.findViewById<TextView>(BaseQuestionR.id.retry)?.setOnClickListener { retry() }
    }

    private fun initRV() {
        val llm =
            LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        binding.savedItemsRecycler.layoutManager = llm

        // The adapter is built only on the first call for this fragment instance and receives the
        // view model and the child fragment manager.
        if (!::adapter.isInitialized) {
            adapter = ZalsaTixAdapter(viewModel, childFragmentManager)
            binding.savedItemsRecycler.adapter = adapter
        }
        // With no item animator, replacing the list through submitList redraws items without
        // change animations.
        binding.savedItemsRecycler.itemAnimator = null
        // The count check stops a second spacing decoration from stacking if initRV runs again on
        // the same recycler.
        if (binding.savedItemsRecycler.itemDecorationCount == 0) {
            binding.savedItemsRecycler.addItemDecoration(
                SpacingItemDecoration(requireContext()))
        }
        binding.savedItemFilter.visibility = GONE
    }

    private fun initViewModelObservers() {
        // Every non-null result is rendered, whether it is loading, success or error.
        viewModel.savedItemsResult.observe(viewLifecycleOwner) {
            it?.let { result -> dispatchResult(result) }
        }
        // Re-dispatches the latest result when requested, then clears the flag
        viewModel.loadingState.nonNull().observe(viewLifecycleOwner) {
            if (it) {
                viewModel.savedItemsResult.value?.let { result -> dispatchResult(result) }
                // Writing false makes this observer fire again, and the if skips that value, so
                // each true request is handled once.
                viewModel.loadingState.value = false
            }
        }

        // Removal results take the same route, so a successful removal that returns a list redraws
        // it, and an empty list shows the empty state.
        viewModel.subjectRemoveResult.nonNull().observe(viewLifecycleOwner) {
            dispatchResult(it)
        }

        viewModel.showEmptyState.nonNull().observe(viewLifecycleOwner) {
            // The emitted value is not checked: any non-null value, true or false, shows
            // progressBarLayout.
            binding.progressBarLayout.visibility = VISIBLE
        }

        viewModel.searchQuery.observe(viewLifecycleOwner) {
            if (it.isNullOrEmpty()) {
                binding.searchedTerm.visibility = GONE
            } else {
                binding.searchedTerm.text =
                    getString(ResourceR.string.search_result_query).replace("{query}", it)
                binding.searchedTerm.visibility = VISIBLE
            }
        }

        viewModel.lessonListEmpty.observe(viewLifecycleOwner) {
            // Only true changes the screen; false leaves whatever state is currently shown.
            if (it) {
                showEmptyState()
            }
        }
    }

    /**
     * The cast of the host to ZalsaTixActivity throws if the fragment is hosted by any other
     * activity.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        init()
        loadZalsaTix()
        setupListeners()
        initNetworkContainer()
        (activity as ZalsaTixActivity).openSearch()
    }

    private fun init() {
        readArguments()
        initViewModel()
        initRV()
        initViewModelObservers()
        // The recycler is made visible before any result arrives; the first Loading then hides it
        // again.
        showList()
    }

    private fun setupListeners() {
        binding.savedItemFilter.setDebouncedClickListener {
            val filterBottomSheet =
                SavedItemsFilterBottomSheetFragment.newInstance(subjectId, "Lesson")
            filterBottomSheet.show(
                childFragmentManager,
                "SavedItemsFilterBottomSheetFragment"
            )
        }
        // The !! throws if the undo snackbar layout lacks the undo view.
        binding.customSnackbarUndo.root.findViewById<View>(UiIds.undo_iv)!!.setDebouncedClickListener {
            viewModel.undoRemove()
        }
    }

    private fun loadZalsaTix() {
        // When offline, or when the query is null or empty, nothing is requested and the current
        // views stay as they are. An online search passes the query with an empty second argument.
        if (NetworkUtils.isOnline(requireContext())) {
            viewModel.searchQuery.value?.let {
                if (it.isNotEmpty()) {
                    viewModel.searchZalsaTix(it, "")
                }
            }
        }
    }

    private fun retry() {
        loadZalsaTix()
    }

    private fun onServerError(throwable: Throwable) {
        throwable.printStackTrace()
        view?.findViewById<View>(UiIds.empty_state_error_container)?.visibility = VISIBLE
        view?.findViewById<View>(UiIds.empty_state_no_network_container)?.visibility = GONE
        view?.findViewById<View>(UiIds.progress_bar_container)?.visibility = GONE
        // The error container is made visible before it is animated, and ErrorUtils then shows the
        // details built from the throwable.
        AnimUtils.animateView(view?.findViewById(UiIds.empty_state_error_container))
        ErrorUtils.showError(
            requireContext(),
            NetworkUtils.getErrorDetails(requireContext(), throwable)
        )
    }

    private fun onNetworkError(throwable: Throwable) {
        throwable.printStackTrace()
        view?.findViewById<View>(UiIds.empty_state_no_network_container)?.visibility = VISIBLE
        view?.findViewById<View>(UiIds.empty_state_error_container)?.visibility = GONE
        view?.findViewById<View>(UiIds.progress_bar_container)?.visibility = GONE
        AnimUtils.animateView(view?.findViewById(UiIds.empty_state_no_network_container))
        ErrorUtils.showError(requireContext(), getString(ResourceR.string.network_not_found))
    }

    override fun onPause() {
        super.onPause()
        // Hides the undo snackbar on pause so it does not reappear when the fragment resumes.
        binding.customSnackbarUndo.root.visibility = GONE
    }

    private fun dispatchResult(result: RequestResult<Any?>) {
        // The when covers the three RequestResult kinds that this fragment renders.
        when (result) {
            is RequestResult.Loading -> showLoading()
            is RequestResult.Success -> handleSuccess(result)
            is RequestResult.Error -> handleError(result)
        }
    }

    private fun handleSuccess(result: RequestResult.Success<Any?>) {
        isLoading = false
        // The success data must be an ArrayList; any other type or null makes the cast throw. For
        // example, three items show the list, give the adapter a copy of three and store a second
        // copy in items. Zero items go to the empty state instead.
        if ((result.data as ArrayList<*>).size > 0) {
            showList()
            val value = result.data as ArrayList<*>
            adapter.submitList(value.clone() as MutableList<*>)
            items = value.clone() as MutableList<Any>
            hideLoading()
            binding.customSnackbarUndo.root.visibility = GONE
        } else {
            showEmptyState()
        }
    }

    private fun handleError(error: RequestResult.Error<Any?>) {
        val throwable = error.throwable
        // The view is chosen by connectivity at the time the error is handled, not by the
        // throwable's type, so a timeout while online shows the server-error view.
        if (NetworkUtils.isOnline(requireContext())) {
            onServerError(throwable)
        } else {
            onNetworkError(throwable)
        }
    }

    fun setActive(isActive: Boolean) {
        active = isActive
    }

    /**
     * EventBus finds this handler by the onEventMainThread name and calls it on the main thread,
     * but only while the fragment is registered.
     */
    fun onEventMainThread(event: EventLessonExplore.OnClose) {
        retry()
    }

    override fun onStart() {
        super.onStart()
        // Registration here pairs with the unregister in onStop, so events are delivered only
        // while the fragment is started.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Within this class, searchOpen is only written by setSearchOpen and read by isSearchOpen.
     */
    private var searchOpen = false

    /** The activity's toolbar search box was opened or closed over this list. */
    fun setSearchOpen(open: Boolean) {
        searchOpen = open
    }

    fun isSearchOpen(): Boolean = searchOpen

    /** The toolbar search was closed: the list is loaded again for the query now set. */
    fun onSearchClosed() {
        // This follows loadZalsaTix's rules, so nothing is requested when offline or when the
        // query is empty.
        loadZalsaTix()
    }
}
