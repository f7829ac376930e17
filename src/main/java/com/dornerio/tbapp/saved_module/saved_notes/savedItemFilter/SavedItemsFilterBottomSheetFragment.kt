/*
 * Shows a bottom sheet where the user picks chapters of one subject to filter saved items. The
 * subject id comes from the fragment arguments, and the chapter list is requested through a view
 * model scoped to the activity, so the host screen shares the same selection state. The adapter
 * gets that view model, and the header shows the size of the selected chapter ids. Each request
 * result toggles the shared progress, no-network and error containers, and a retry repeats the
 * request. Apply sets the view model's hasNorraRio flag to true before dismissing, while Clear all
 * asks the view model to clear its selection.
 */
package com.dornerio.tbapp.saved_module.saved_notes.savedItemFilter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.dimens.AppViewUtils.setDebouncedClickListener
import app.errors.NetworkUtils
import app.saved.databinding.FilterBaseBinding
import app.norrario.chapters.SavedQuestionChaptersAdapter
import com.dornerio.tbapp.base.BaseBottomSheetDialogFragment
import com.dornerio.tbapp.base.utils.AnimUtils
import com.dornerio.tbapp.libs.utils.ErrorUtils
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.resource_module.R
import com.dornerio.tbapp.ui.R.id as UiIds
import com.jaltetia.sharedviewmodels.savedQuestion.NorraRioSharedViewModel

class SavedItemsFilterBottomSheetFragment : BaseBottomSheetDialogFragment() {

    /**
     * Set in onCreateView, and every later method reads it without a null check, so none of them
     * may run before the view exists.
     */
    lateinit var binding: FilterBaseBinding
    private lateinit var norraRioSharedViewModel: NorraRioSharedViewModel
    private lateinit var adapter: SavedQuestionChaptersAdapter
    /**
     * Stays empty if the argument is missing or null, and that empty string is still passed to
     * getSubjectChapters.
     */
    private var subjectId: String = ""
    private var savedItemType: String = ""

    // ====================
    // Public Methods
    // ====================

    companion object {
        /**
         * The bundle keys must match the ones readArguments reads back; savedItemType defaults to
         * an empty string when omitted.
         */
        fun newInstance(subjectId: String, savedItemType: String = ""): SavedItemsFilterBottomSheetFragment {
            val fragment = SavedItemsFilterBottomSheetFragment()
            val args = Bundle()
            args.putString("subject_id", subjectId)
            args.putString("saved_item_type", savedItemType)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(
            inflater, 
            com.dornerio.tbapp.saved_module.R.layout.fragment_saved_items_filter, 
            container, 
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init must come first: loadItems and setupClickListeners use the lateinit view model,
        // which would throw UninitializedPropertyAccessException before initViewModel.
        init()
        loadItems()
        setupClickListeners()
    }

    // ====================
    // Private Methods
    // ====================

    private fun init() {
        // The order matters: the adapter is built with the view model, and handleSuccess, reached
        // through the observers, needs the adapter.
        readArguments()
        initViewModel()
        initRV()
        initViewModelObservers()
    }

    private fun readArguments() {
        arguments?.getString("subject_id")?.let { subjectId = it }
        arguments?.getString("saved_item_type")?.let { savedItemType = it }
    }

    private fun initViewModel() {
        norraRioSharedViewModel = ViewModelProvider(requireActivity()).get(NorraRioSharedViewModel::class.java)
    }

    private fun initRV() {
        binding.filtersRv.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        // The guard builds the adapter once per fragment instance, so a recreated view reattaches
        // the same adapter to the new RecyclerView.
        if (!::adapter.isInitialized) {
            adapter = SavedQuestionChaptersAdapter(norraRioSharedViewModel)
        }
        binding.filtersRv.adapter = adapter
    }

    private fun initViewModelObservers() {
        // Both observers are bound to the view lifecycle, so they stop with the view rather than
        // with the fragment.
        norraRioSharedViewModel.chapterListResult.observe(viewLifecycleOwner) { result ->
            handleResult(result)
        }
        
        norraRioSharedViewModel.selectedChapterIds.observe(viewLifecycleOwner) { selectedIds ->
            binding.filterTv.text = "Filters (${selectedIds.size} Selected)"
        }
    }

    private fun loadItems() {
        norraRioSharedViewModel.getSubjectChapters(subjectId)
    }

    private fun retry() {
        norraRioSharedViewModel.getSubjectChapters(subjectId)
    }

    private fun setupClickListeners() {
        binding.crossIv.setDebouncedClickListener {
            dismiss()
        }
        
        binding.clearAll.setDebouncedClickListener {
            norraRioSharedViewModel.clearSelectedChapters()
        }
        
        binding.applyFiltersMb.setDebouncedClickListener {
            // The flag lives in the activity-scoped view model, so the value outlives this sheet
            // after dismiss.
            norraRioSharedViewModel.hasNorraRio.value = true
            dismiss()
        }
    }

    private fun handleResult(result: RequestResult<Any>) {
        when (result) {
            is RequestResult.Loading -> showLoadingState()
            is RequestResult.Success -> handleSuccess(result)
            is RequestResult.Error -> handleError(result)
        }
    }

    private fun handleSuccess(result: RequestResult.Success<Any>) {
        // The success data must be a MutableList, or this cast throws ClassCastException;
        // notifyDataSetChanged then rebinds every row.
        adapter.submitList(result.data as MutableList<*>)
        adapter.notifyDataSetChanged()
        // hideLoading also hides both error containers, so a success after a retry clears any
        // error screen.
        hideLoading()
        binding.applyFiltersMb.visibility = View.VISIBLE
        binding.clearAll.visibility = View.VISIBLE
        binding.bottomDividerBinding.divider.visibility = View.VISIBLE
    }

    private fun handleError(result: RequestResult.Error<Any>) {
        result.throwable.let { throwable ->
            when {
                // Connectivity is checked when the error arrives: online means a server-side
                // failure, offline means the no-network screen.
                NetworkUtils.isOnline(requireContext()) -> onServerError(throwable)
                else -> onNetworkError(throwable)
            }
        }
    }

    private fun showLoadingState() {
        showLoading()
    }

    private fun showLoading() {
        // The containers are looked up by id on the root view, and a container missing from the
        // layout is silently skipped. The list uses INVISIBLE so it keeps its space in the sheet.
        view?.findViewById<View>(UiIds.progress_bar_container)?.visibility = View.VISIBLE
        view?.findViewById<View>(UiIds.empty_state_no_network_container)?.visibility = View.GONE
        view?.findViewById<View>(UiIds.empty_state_error_container)?.visibility = View.GONE
        binding.filtersRv.visibility = View.INVISIBLE
    }

    private fun hideLoading() {
        view?.findViewById<View>(UiIds.progress_bar_container)?.visibility = View.GONE
        view?.findViewById<View>(UiIds.empty_state_no_network_container)?.visibility = View.GONE
        view?.findViewById<View>(UiIds.empty_state_error_container)?.visibility = View.GONE
        binding.filtersRv.visibility = View.VISIBLE
    }

    private fun onNetworkError(throwable: Throwable) {
        throwable.printStackTrace()
        // The no-network container is kept in a local because its retry button is looked up inside
        // it below.
        val networkContainer = view?.findViewById<View>(UiIds.empty_state_no_network_container)
        networkContainer?.visibility = View.VISIBLE
        view?.findViewById<View>(UiIds.empty_state_error_container)?.visibility = View.GONE
        view?.findViewById<View>(UiIds.progress_bar_container)?.visibility = View.GONE
        AnimUtils.animateView(networkContainer)
        ErrorUtils.showErrorMessage(requireContext(), getString(R.string.network_not_found))
        
        // Apply, Clear all and the divider are hidden on both error paths, and the success path
        // shows them again after a retry succeeds.
        binding.applyFiltersMb.visibility = View.INVISIBLE
        binding.clearAll.visibility = View.INVISIBLE
        binding.bottomDividerBinding.divider.visibility = View.INVISIBLE
        
        // setOnClickListener replaces any earlier listener, so repeated errors don't stack retry
        // handlers.
        val retryButton = networkContainer?.findViewById<TextView>(com.dornerio.tbapp.base_question.R.id.retry)
        retryButton?.setOnClickListener { onNetworkRetryClick(it) }
    }

    private fun onServerError(throwable: Throwable) {
        throwable.printStackTrace()
        val errorContainer = view?.findViewById<View>(UiIds.empty_state_error_container)
        errorContainer?.visibility = View.VISIBLE
        view?.findViewById<View>(UiIds.empty_state_no_network_container)?.visibility = View.GONE
        view?.findViewById<View>(UiIds.progress_bar_container)?.visibility = View.GONE
        AnimUtils.animateView(errorContainer)

        // The message shown is derived from the throwable, unlike the fixed network message on the
        // offline path.
        val errorMessage = NetworkUtils.getErrorDetails(requireContext(), throwable)
        ErrorUtils.showErrorMessage(requireContext(), errorMessage)
        
        binding.applyFiltersMb.visibility = View.INVISIBLE
        binding.clearAll.visibility = View.INVISIBLE
        binding.bottomDividerBinding.divider.visibility = View.INVISIBLE
        
        // This retry button is found inside the error container, not the no-network container, so
        // each screen's button is wired separately.
        val retryButton = errorContainer?.findViewById<TextView>(com.dornerio.tbapp.base_question.R.id.retry)
        retryButton?.setOnClickListener { onServerRetryClick(it) }
    }

    /**
     * Both retry handlers re-request chapters for the same subjectId read from the arguments.
     */
    private fun onNetworkRetryClick(view: View) {
        retry()
    }

    private fun onServerRetryClick(view: View) {
        retry()
    }
}
