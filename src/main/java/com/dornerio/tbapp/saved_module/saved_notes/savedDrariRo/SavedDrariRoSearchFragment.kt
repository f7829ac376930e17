/*
 * Shows search results over saved notes as a list, taking the search text and results from a view
 * model scoped to the activity. When the view is created, init reads the arguments and sets up the
 * view models, the recycler and the observers, and only then is the current search text run again.
 * Each result arrives as Loading, Success or Error, and each branch decides which one of the
 * shimmer, list, empty, no-network or server-error views is shown. The fragment listens on
 * EventBus only between onStart and onStop, and a close event or either retry button runs the
 * search again.
 */
package com.dornerio.tbapp.saved_module.saved_notes.savedDrariRo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.baseui.BaseUiModule
import app.errors.NetworkUtils
import app.fragment.util.LiveDataUtils
import app.saved.databinding.SavedItemsBaseBinding
import app.saved.items.SavedItemsViewModelFactory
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
import saved.adapters.ZalsaTixAdapter
import app.garrirex.ui.SpacingItemDecoration

class SavedDrariRoSearchFragment : BaseFragment() {

    /**
     * Built once in initRV and kept when the view is recreated, so the same adapter is attached to
     * each new recycler.
     */
    private lateinit var adapter: ZalsaTixAdapter
    private var items: MutableList<Any> = mutableListOf()

    /**
     * Filled from the "subject_id" argument; it stays empty if the argument is missing, and it is
     * passed to the filter sheet.
     */
    private var subjectId: String = ""
    private var subjectName: String = ""
    private var isLoading = false
    var isSearchActive = false

    private var query: String = BaseUiModule.localeManager.getLanguageTag()

    companion object {
        fun newInstance(bundle: Bundle): SavedDrariRoSearchFragment {
            val fragment = SavedDrariRoSearchFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var binding: SavedItemsBaseBinding
    private lateinit var sharedViewModel: SavedItemsSharedViewModel
    /**
     * Built lazily on first access with the activity as owner, so it must first be used while the
     * fragment is attached; the search text and results outlive this fragment's view.
     */
    private val viewModel: SavedNotesViewModel2 by lazy {
        ViewModelProvider(
            requireActivity(),
            SavedItemsViewModelFactory(resources)
        ).get(SavedNotesViewModel2::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // The binding must be set here because every method after onViewCreated reads views
        // through it.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_saved_lesson_list, container, false
        )
        return binding.root

    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // init comes first so the adapter and the observers exist before searchIfConnected starts
        // a request.
        init()
        searchIfConnected()
        setupFilterButton()
        initNetworkContainer()

    }

    override fun onStart() {
        super.onStart()
        // greenrobot EventBus finds onEventMainThread by its name and calls it on the main thread,
        // but only while the fragment is registered.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }


    override fun onPause() {
        super.onPause()
        // Hides any pending undo bar so it does not come back when the fragment resumes.
        binding.customSnackbarUndo.root.visibility = View.GONE
    }

    private fun showContent() {
        binding.savedItemsRecycler.visibility = View.VISIBLE
        binding.shimmerLayout.visibility = View.GONE
        binding.emptyStateNoNetwork.root.visibility = View.GONE
        binding.emptyStateError.root.visibility = View.GONE
        binding.noSavedItem.root.visibility = View.GONE
    }

    private fun readArguments() {
        arguments?.getString("subject_id")?.let {
            subjectId = it
        }

        arguments?.getString("subject_name")?.let {
            subjectName = it
        }
    }

    /**
     * Does nothing when offline or when the search text is null or empty, so no error view appears
     * in those cases; otherwise it searches again with an empty second argument.
     */
    fun searchIfConnected() {
        if (NetworkUtils.isOnline(requireContext())) {
            viewModel.searchLiveData.value?.let { searchText ->
                if (searchText.isNotEmpty()) {
                    viewModel.searchNotes(searchText, "")
                }
            }
        }
    }

    private fun handleResult(result: RequestResult<*>) {
        when (result) {
            is RequestResult.Loading<*> -> showLoading()
            is RequestResult.Success<*> -> handleSuccess(result)
            is RequestResult.Error<*> -> handleError(result)
        }
    }

    /**
     * The view is chosen from connectivity at the moment the error arrives, not from the error
     * itself: offline gives the no-network view and online gives the server-error view.
     */
    private fun handleError(result: RequestResult.Error<*>) {
        val e = result.error
        if (NetworkUtils.isOnline(requireContext())) {
            onServerError(e)
        } else {
            onNetworkError(e)
        }
    }

    private fun handleSuccess(result: RequestResult.Success<*>) {
        isLoading = false
        // For example, a list of 3 items shows the list and submits those 3, while an empty list
        // shows the empty state instead.
        if ((result.data as ArrayList<*>).size > 0) {
            showContent()
            val list = result.data as ArrayList<*>
            // The adapter and the local list each get their own copy
            adapter.submitList(list.clone() as MutableList<*>)
            items = list.clone() as MutableList<Any>
            hideLoading()
            binding.customSnackbarUndo.root.visibility = View.GONE
        } else {
            showEmptyState()
        }
    }

    /**
     * Unlike showContent, this also hides the progress bar layout, but it leaves the no-saved-item
     * view as it was.
     */
    private fun hideLoading() {
        binding.shimmerLayout.visibility = View.GONE
        binding.emptyStateNoNetwork.root.visibility = View.GONE
        binding.emptyStateError.root.visibility = View.GONE
        binding.progressBarLayout.visibility = View.GONE
        binding.savedItemsRecycler.visibility = View.VISIBLE
    }

    /**
     * The recycler needs the view model and child fragment manager for its adapter, and the
     * observers need the views, so this order is kept.
     */
    fun init() {
        readArguments()
        initViewModel()
        initRV()
        initViewModelObservers()
        showContent()
    }

    private fun initNetworkContainer() {
        val noNetworkRetry = binding.emptyStateNoNetwork.retryButton
        // Both retry buttons go through the same path, which only searches again when the device
        // is online.
        noNetworkRetry.setDebouncedClickListener {
            retry()
        }

        val serverRetry = binding.emptyStateError.button
        serverRetry.setDebouncedClickListener {
            retry()
        }
    }

    private fun initRV() {
        val linearLayoutManager = LinearLayoutManager(
            activity,
            RecyclerView.VERTICAL,
            false
        )
        binding.savedItemsRecycler.layoutManager = linearLayoutManager

        // This guard stops a second adapter being built when the view is recreated.
        if (!::adapter.isInitialized) {
            adapter = ZalsaTixAdapter(viewModel, childFragmentManager)
            binding.savedItemsRecycler.adapter = adapter
        }

        // With no item animator, list updates change rows without the default animations.
        binding.savedItemsRecycler.itemAnimator = null

        // The check keeps the spacing from being added again each time this runs on the same
        // recycler.
        if (binding.savedItemsRecycler.itemDecorationCount == 0) {
            binding.savedItemsRecycler.addItemDecoration(
                SpacingItemDecoration(
                    requireContext()
                )
            )
        }

        // The filter button is hidden in search mode, and showEmptyState hides it again.
        binding.savedItemFilter.visibility = View.GONE
    }

    private fun initViewModel() {
        sharedViewModel = ViewModelProvider(requireActivity()).get(SavedItemsSharedViewModel::class.java)
    }

    private fun initViewModelObservers() {
        // Every Loading, Success or Error value goes through handleResult while the view is alive.
        LiveDataUtils.toLiveData(viewModel.searchResultLiveData).observe(viewLifecycleOwner) { requestResultObject ->
            handleResult(requestResultObject)
        }

        viewModel.searchLiveData.observe(viewLifecycleOwner) { query ->
            val searchQueryCheck = query?.isEmpty() ?: true

            if (searchQueryCheck) {
                binding.searchedTerm.visibility = View.GONE
            } else {
                binding.searchedTerm.text = getString(com.dornerio.tbapp.resource_module.R.string.search_result_query).replace(
                    "{query}",
                    query,
                    false
                )
                binding.searchedTerm.visibility = View.VISIBLE
            }

        }

        // Only a true value acts here; false leaves the current view unchanged.
        viewModel.questionsEmptyLiveData.observe(viewLifecycleOwner) { isEmpty ->
            if (isEmpty) {
                showEmptyState()
            }
        }
    }

    /**
     * The event's contents are not read: any close event runs the search again.
     */
    @Suppress("UNUSED_PARAMETER")
    fun onEventMainThread(eventLessonExplore: EventLessonExplore.OnClose) {
        retry()
    }

    private fun retry() {
        searchIfConnected()
    }

    private fun onNetworkError(e: Throwable) {
        // Prints the stack trace, then shows the no-network view with an animation and a
        // network-not-found message.
        e.printStackTrace()
        binding.shimmerLayout.visibility = View.GONE
        binding.emptyStateNoNetwork.root.visibility = View.VISIBLE
        binding.emptyStateError.root.visibility = View.GONE
        AnimUtils.animateView(binding.emptyStateNoNetwork.root)
        ErrorUtils.showErrorMessage(
            requireContext(),
            getString(com.dornerio.tbapp.resource_module.R.string.network_not_found)
        )
    }


    private fun onServerError(e: Throwable) {
        e.printStackTrace()
        binding.shimmerLayout.visibility = View.GONE
        binding.emptyStateNoNetwork.root.visibility = View.GONE
        binding.emptyStateError.root.visibility = View.VISIBLE
        AnimUtils.animateView(binding.emptyStateError.root)
        // The message shown comes from NetworkUtils, based on the context and the error.
        val apiError =
            NetworkUtils.getErrorDetails(requireContext(), e)
        ErrorUtils.showErrorMessage(requireContext(), apiError)
    }

    /**
     * Hides every other state and sets the subtitle text for notes each time, so the shared empty
     * view always reads the same here.
     */
    private fun showEmptyState() {
        binding.savedItemFilter.visibility = View.GONE
        binding.savedItemsRecycler.visibility = View.GONE
        binding.shimmerLayout.visibility = View.GONE
        binding.emptyStateNoNetwork.root.visibility = View.GONE
        binding.emptyStateError.root.visibility = View.GONE
        binding.noSavedItem.root.visibility = View.VISIBLE
        binding.noSavedItem.subTitle.text =
            getString(com.dornerio.tbapp.resource_module.R.string.no_content_sub_title_notes)
    }

    /**
     * The list is hidden while the shimmer shows; handleSuccess or an error handler swaps them
     * back.
     */
    private fun showLoading() {
        binding.shimmerLayout.visibility = View.VISIBLE
        binding.emptyStateNoNetwork.root.visibility = View.GONE
        binding.emptyStateError.root.visibility = View.GONE
        binding.savedItemsRecycler.visibility = View.GONE
    }

    private fun setupFilterButton() {
        binding.savedItemFilter.setDebouncedClickListener {
            val savedItemsFilterBottomSheetFragment =
                SavedItemsFilterBottomSheetFragment.newInstance(
                    subjectId,
                    "Lesson"
                )
            savedItemsFilterBottomSheetFragment.show(
                childFragmentManager,
                "SavedItemsFilterBottomSheetFragment"
            )
        }
    }
}
