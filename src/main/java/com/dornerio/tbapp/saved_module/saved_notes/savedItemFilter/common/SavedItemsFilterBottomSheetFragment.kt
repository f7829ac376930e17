/*
 * Shows a bottom sheet that lists a subject's chapters for filtering saved items. It is backed by
 * a SavedItemsSharedViewModel scoped to the host activity, so selections outlive the sheet. When
 * the view is created, it reads the subject id and item type from arguments, attaches the adapter
 * and observers, then asks the view model to load chapters. Each RequestResult emitted on
 * chaptersResult switches the sheet between a spinner, the chapter list and one of two error
 * panels, whose retry buttons repeat the load. The header follows selectedChapterIds, and the
 * bottom buttons either clear the selection or set selectAll and close.
 */
package com.dornerio.tbapp.saved_module.saved_notes.savedItemFilter.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.errors.NetworkUtils
import app.saved.databinding.FilterBaseBinding
import app.ui.dimens.ViewClickUtils
import com.dornerio.tbapp.base.BaseBottomSheetDialogFragment
import com.dornerio.tbapp.base.utils.AnimUtils
import com.dornerio.tbapp.libs.utils.ErrorUtils
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.saved_module.R
import com.dornerio.tbapp.ui.R as UiR
import com.dornerio.tbapp.base_question.R as BaseQuestionR
import com.dornerio.tbapp.resource_module.R as ResourceR
import com.jaltetia.sharedviewmodels.savedQuestion.SavedItemsSharedViewModel
import saved.items.filter.SavedItemsFilterAdapter

class SavedItemsFilterBottomSheetFragment : BaseBottomSheetDialogFragment() {

    /**
     * Both start empty and change only in readArguments when the matching argument is present;
     * they are passed unchanged to loadSubjectChapters on every load and retry.
     */
    private var subjectId: String = ""
    private var savedItemType: String = ""
    /**
     * Assigned in onCreateView; any access before that throws because the property is lateinit.
     */
    lateinit var binding: FilterBaseBinding
    private lateinit var viewModel: SavedItemsSharedViewModel
    private lateinit var adapter: SavedItemsFilterAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_saved_items_filter, container, false)
        return binding.root
    }

    companion object {
        /**
         * The keys written here must match those read in readArguments; values stored in the
         * arguments Bundle are restored when the system recreates the fragment.
         */
        fun newInstance(subjectId: String, savedItemType: String): SavedItemsFilterBottomSheetFragment {
            return SavedItemsFilterBottomSheetFragment().apply {
                arguments = Bundle().apply {
                    putString("subject_id", subjectId)
                    putString("saved_item_type", savedItemType)
                }
            }
        }
    }

    /**
     * fetchSavedItems runs after init so that the arguments are read and the result observer is
     * attached before the load starts.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        fetchSavedItems()
        setupClickListeners()

    }

    private fun retry() {
        fetchSavedItems()
    }

    /**
     * The order matters: the adapter is built from viewModel, and the observers reach
     * handleSuccess, which uses the adapter, so both must exist before observers are registered.
     */
    private fun init() {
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
        // Scoping to the activity gives this sheet the same model instance as other screens of
        // that activity and keeps its state after dismiss.
        viewModel =
            ViewModelProvider(requireActivity()).get(
                SavedItemsSharedViewModel::class.java
            )
    }

    private fun initViewModelObservers() {
        viewModel.chaptersResult.observe(viewLifecycleOwner) { result ->
            handleResult(result)
        }


        // With three ids selected, the header reads "Filters (3 Selected)"; it updates on every
        // change, including clearSelection.
        viewModel.selectedChapterIds.observe(viewLifecycleOwner) { selectedIds ->
            binding.filterTv.text = "Filters (" + selectedIds.size + " Selected)"
        }
    }

    private fun setupClickListeners() {
        ViewClickUtils.setDebouncedClickListener(this.binding.crossIv, 600) {
            dismiss()
        }

        ViewClickUtils.setDebouncedClickListener(this.binding.clearAll, 600) {
            viewModel.clearSelection()
        }

        ViewClickUtils.setDebouncedClickListener(this.binding.applyFiltersMb, 600) {
            // selectAll lives in the activity-scoped model, so the value set here stays readable
            // after the sheet is dismissed.
            viewModel.selectAll.value = true
            dismiss()
        }
    }

    private fun fetchSavedItems() {
        viewModel.loadSubjectChapters(subjectId, savedItemType)
    }

    private fun handleResult(result: RequestResult<*>) {
        // Any other subtype is ignored, which leaves the current visibility as it was.
        when (result) {
            is RequestResult.Loading -> handleLoading()
            is RequestResult.Success -> handleSuccess(result)
            is RequestResult.Error -> handleError(result)
            else -> {}

        }
    }

    private fun handleError(result: RequestResult.Error<*>) {
        val throwable = result.error
        // With a connection, the failure is treated as a server error and its own details are
        // shown; offline, a fixed no-network message is shown instead.
        if (NetworkUtils.isOnline(requireContext())) {
            onServerError(throwable)
        } else {
            onNetworkError(throwable)
        }
    }

    private fun handleSuccess(result: RequestResult.Success<*>) {
        // The Success payload must be a list; any other type makes this cast throw.
        val data = result.data as MutableList<*>
        this.adapter.submitList(data)
        this.adapter.notifyDataSetChanged()
        hideLoading()
    }

    private fun handleLoading() {
        showLoading()
    }

    private fun initRV() {
        binding.filtersRv.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        // The adapter is built once and kept; each new RecyclerView is given that same adapter.
        if (!this::adapter.isInitialized) {
            adapter = SavedItemsFilterAdapter(viewModel)
        }
        binding.filtersRv.adapter = this.adapter
    }


    private fun showLoading() {
        view?.findViewById<View>(UiR.id.progress_bar_container)?.visibility = View.VISIBLE
        view?.findViewById<View>(UiR.id.empty_state_no_network_container)?.visibility = View.GONE
        view?.findViewById<View>(UiR.id.empty_state_error_container)?.visibility = View.GONE
        // INVISIBLE rather than GONE keeps the list's space in the layout while the spinner shows.
        binding.filtersRv.visibility = View.INVISIBLE
    }

    fun onNetworkError(e: Throwable) {
        e.printStackTrace()
        view?.findViewById<View>(UiR.id.empty_state_no_network_container)?.visibility = View.VISIBLE
        view?.findViewById<View>(UiR.id.empty_state_error_container)?.visibility = View.GONE
        view?.findViewById<View>(UiR.id.progress_bar_container)?.visibility = View.GONE
        AnimUtils.animateView(view?.findViewById<View>(UiR.id.empty_state_no_network_container))
        ErrorUtils.showErrorMessage(requireContext(), getString(ResourceR.string.network_not_found))
        // Hiding apply and clear-all keeps the user from applying filters when no chapter list
        // loaded; a later successful load makes them visible again.
        binding.applyFiltersMb.visibility = View.INVISIBLE
        binding.clearAll.visibility = View.INVISIBLE
        binding.bottomDividerBinding.divider.visibility = View.INVISIBLE
        // setOnClickListener replaces any earlier listener, so repeated errors leave one retry
        // action on the button, not several.
        view?.findViewById<View>(UiR.id.empty_state_no_network_container)?.findViewById<TextView>(
            BaseQuestionR.id.retry
        )
            ?.setOnClickListener {
                retry()
            }
    }

    fun onServerError(e: Throwable) {
        e.printStackTrace()
        view?.findViewById<View>(UiR.id.empty_state_error_container)?.visibility = View.VISIBLE
        view?.findViewById<View>(UiR.id.empty_state_no_network_container)?.visibility = View.GONE
        view?.findViewById<View>(UiR.id.progress_bar_container)?.visibility = View.GONE
        AnimUtils.animateView(view?.findViewById<View>(UiR.id.empty_state_error_container))
        // The message is derived from the throwable, unlike onNetworkError, which always shows the
        // same string.
        val errord = NetworkUtils.getErrorDetails(requireContext(), e)
        ErrorUtils.showErrorMessage(requireContext(), errord)
        binding.applyFiltersMb.visibility = View.INVISIBLE
        binding.clearAll.visibility = View.INVISIBLE
        binding.bottomDividerBinding.divider.visibility = View.INVISIBLE
        view?.findViewById<View>(UiR.id.empty_state_error_container)?.findViewById<TextView>(
            BaseQuestionR.id.retry
        )
            ?.setOnClickListener {
                retry()
            }
    }

    private fun hideLoading() {
        view?.findViewById<View>(UiR.id.progress_bar_container)?.visibility = View.GONE
        view?.findViewById<View>(UiR.id.empty_state_no_network_container)?.visibility = View.GONE
        view?.findViewById<View>(UiR.id.empty_state_error_container)?.visibility = View.GONE
        // This is the only place that shows the list and restores the buttons and divider hidden
        // by either error handler, so a failed load stays without apply or clear-all until a retry
        // succeeds.
        binding.filtersRv.visibility = View.VISIBLE
        binding.applyFiltersMb.visibility = View.VISIBLE
        binding.clearAll.visibility = View.VISIBLE
        binding.bottomDividerBinding.divider.visibility = View.VISIBLE
    }
}
