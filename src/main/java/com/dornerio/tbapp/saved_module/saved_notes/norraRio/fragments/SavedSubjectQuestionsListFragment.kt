/*
 * Shows one subject's saved questions in a vertical list, driven by a view model that it shares
 * with the host activity. When the view is created, the fragment reads its arguments, wires the
 * view model, list and observers, and then sends a first request. Results from the questions,
 * search and reload streams all pass through handleResult, which switches between the loading,
 * list and error screens. Scrolling to the last item asks the view model for more, guarded by
 * isLoadingMore, which only a success clears. The chapter filter sheet and the undo snackbar send
 * their changes back to the same view model.
 */
package com.dornerio.tbapp.saved_module.saved_notes.norraRio.fragments

import app.norrario.ui.NorraRioAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.saved.databinding.NorraRioBaseBinding
import app.ui.dimens.AppViewUtils.setDebouncedClickListener as setOnSingleClickListener
import com.jaltetia.sharedviewmodels.savedQuestion.NorraRioSharedViewModel
import com.dornerio.tbapp.base.BaseFragment
import com.dornerio.tbapp.base.utils.AnimUtils
import com.dornerio.tbapp.libs.utils.ErrorUtils
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.resource_module.R
import com.dornerio.tbapp.saved_module.saved_notes.savedItemFilter.SavedItemsFilterBottomSheetFragment
import com.dornerio.tbapp.saved_module.saved_notes.norraRio.NorraRioActivity
import com.dornerio.tbapp.ui.R.id as UiIds
import app.errors.NetworkUtils
import decorations.GridSpacingDecoration
import livedata.toLiveData
import app.baseui.BaseUiModule

class SavedSubjectQuestionsListFragment : BaseFragment() {

    private lateinit var binding: NorraRioBaseBinding
    private lateinit var norraRioSharedViewModel: NorraRioSharedViewModel
    private lateinit var adapter: NorraRioAdapter
    /**
     * Set to true when the scroll listener requests another page, and set back to false only in
     * handleSuccess, so repeated scroll callbacks send one request per page.
     */
    var isLoadingMore = false
    /**
     * Set in the hasNorraRio observer: true when at least one chapter is selected, false when none
     * is.
     */
    var filtersApplied = false
    /**
     * Both fields start empty and are replaced from the arguments when present; they go with every
     * list request, and subjectId also goes to the filter sheet.
     */
    private var subjectId = ""

    private var subjectName = ""
    /**
     * The language tag is read once, when the fragment is constructed, and every request from this
     * instance uses that value.
     */
    private var defaultLanguage = BaseUiModule.localeManager.getLanguageTag()
    /**
     * Holds a copy of the last successful data; the scroll listener uses its size to detect that
     * the last row is visible.
     */
    private var questionsList: MutableList<Any> = mutableListOf()

    companion object

    private fun readArguments() {

        // A missing argument leaves the previous value in place, which is empty by default.
        arguments?.getString("subject_id")?.let { subjectId = it }
        arguments?.getString("subject_name")?.let { subjectName = it }
    }

    /**
     * Reads the arguments and sets up the view model, the list and the observers
     */

    private fun init() {
        // Order matters: arguments must be read before any request uses them, and the view model
        // must exist before the adapter and observers that take it.
        readArguments()
        initViewModel()
        initRV()
        initViewModelObservers()
        handleRVScroll()
    }

    private fun initViewModel() {
        // Scoped to the activity, so every fragment of that activity shares this instance along
        // with its selected chapters and paging.
        norraRioSharedViewModel = ViewModelProvider(requireActivity()).get(
            NorraRioSharedViewModel::class.java
        )
    }
    private fun initRV() {
        val layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        binding.questionsRecycler.layoutManager = layoutManager

        // The adapter field outlives the view, so a recreated view reuses the same adapter on its
        // new recycler.
        if (!::adapter.isInitialized) {
            adapter = NorraRioAdapter(norraRioSharedViewModel)
        }
        binding.questionsRecycler.adapter = adapter

        // Spacing is added only when the recycler has no decoration yet, so calling this again
        // does not double the gaps.
        if (binding.questionsRecycler.itemDecorationCount == 0) {
            val spacingDecoration = GridSpacingDecoration(requireContext())
            binding.questionsRecycler.addItemDecoration(spacingDecoration)
        }
    }

    private fun initViewModelObservers() {
        norraRioSharedViewModel.questionsResult.observe(viewLifecycleOwner) {
            // Null emissions are ignored.
            it?.let(::handleResult)
        }

        // Works as a one-shot trigger: a true value replays the current questions result, then
        // resets the flag to false, and a false value does nothing.
        norraRioSharedViewModel.loadingState.toLiveData().observe(viewLifecycleOwner) { shouldLoad ->
            if (shouldLoad) {
                norraRioSharedViewModel.questionsResult.value?.let { handleResult(it) }
                norraRioSharedViewModel.loadingState.value = false
            }
        }

        norraRioSharedViewModel.searchResult.toLiveData().observe(viewLifecycleOwner) {
            handleResult(it)
        }

        // The emitted value itself is unused; each emission re-reads the selected chapters. For
        // example, three selected chapters give the filters label followed by " (3)". Paging is
        // then reset and the list is requested again. Nothing happens while selectedChapterIds is
        // null.
        norraRioSharedViewModel.hasNorraRio.toLiveData().observe(viewLifecycleOwner) { hasNorraRio ->
            norraRioSharedViewModel.selectedChapterIds.value?.let {
                if (it.size == 0) {
                    binding.savedQuestionFilter.text = getString(R.string.filters_cap)
                    filtersApplied = false
                } else {
                    binding.savedQuestionFilter.text = getString(R.string.filters_cap) + " (" + "${it.size}" + ")"
                    filtersApplied = true
                }
                norraRioSharedViewModel.resetPaging()
                norraRioSharedViewModel.getSavedSubjectQuestionList(
                    defaultLanguage,
                    subjectId,
                    it,
                    subjectName
                )
            }
        }

        // A true emission shows the bottom progress bar and a false one hides it. It is also
        // hidden in hideLoading and on errors.
        norraRioSharedViewModel.pageLoading.toLiveData().observe(viewLifecycleOwner) {
            binding.progressBarLayout.visibility = if (it == true) View.VISIBLE else View.GONE
        }

        norraRioSharedViewModel.searchQuery.observe(viewLifecycleOwner) { query ->
            if (query.isNullOrEmpty()) {
                binding.searchedTerm.visibility = View.GONE
            } else {
                val formattedText =
                    getString(R.string.search_result_query).replace("{query}", query)
                binding.searchedTerm.text = formattedText
                binding.searchedTerm.visibility = View.VISIBLE
            }
        }
    }

    private fun handleRVScroll() {
        binding.questionsRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // With 20 items in questionsList, a request fires when position 19 becomes
                // visible; further callbacks at that position are blocked until a success arrives.
                val layoutManager = binding.questionsRecycler.layoutManager as LinearLayoutManager
                val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                // Loads the next page once the last item is reached
                if (questionsList.isNotEmpty() && lastVisibleItemPosition == questionsList.size - 1) {
                    if (!isLoadingMore) {
                        isLoadingMore = true
                        norraRioSharedViewModel.reloadNorraRio()
                    }
                }
            }
        })
    }

    private fun handleResult(result: RequestResult<Any>) {
        // Loading hides the list behind the full-screen progress view; success restores it.
        when (result) {
            is RequestResult.Loading -> onLoadingState()
            is RequestResult.Success -> handleSuccess(result)
            is RequestResult.Error -> handleError(result)
        }
    }

    /**
     * Which message appears depends on connectivity at the moment of the error, not on the kind of
     * throwable.
     */
    private fun handleError(result: RequestResult.Error<Any>) {
        val throwable = result.throwable
        binding.progressBarLayout.visibility = View.GONE
        if (NetworkUtils.isOnline(requireContext())) {
            onServerError(throwable)
        } else {
            onNetworkError(throwable)
        }
    }

    private fun handleSuccess(result: RequestResult.Success<Any>) {
        isLoadingMore = false
        // Expects the data to be an ArrayList, otherwise the cast throws. Each of the two shallow
        // clones gives the adapter and questionsList their own list object, separate from the view
        // model's and from each other.
        val data = result.data as ArrayList<*>
        adapter.submitList(data.clone() as MutableList<*>)
        this.questionsList = data.clone() as MutableList<Any>
        hideLoading()
        binding.savedQuestionFilter.visibility = View.VISIBLE
        binding.customSnackbarUndo.root.visibility = View.GONE

        // questionRemoved is consumed here: it is reset to false before the snackbar shows, so a
        // later success does not show the snackbar again. The snackbar hides itself after 3000 ms.
        norraRioSharedViewModel.questionRemoved.value?.let {
            if (it) {
                norraRioSharedViewModel.questionRemoved.value = false
                binding.customSnackbarUndo.root.findViewById<TextView>(UiIds.message_tv)!!.text =
                    getString(R.string.you_removed_saved_question)
                binding.customSnackbarUndo.root.visibility = View.VISIBLE
                binding.customSnackbarUndo.root.postDelayed({
                    // Hides the undo snackbar after the delay if it is still shown
                    if (binding.customSnackbarUndo.root.visibility == View.VISIBLE)
                        binding.customSnackbarUndo.root.visibility = View.GONE
                }, 3000)
            } else {
                binding.customSnackbarUndo.root.visibility = View.GONE
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // The snackbar is hidden on pause; a pending delayed hide then finds it already gone and
        // does nothing.
        binding.customSnackbarUndo.root.visibility = View.GONE
    }

    private fun showLoading() {
        // The safe calls make this a no-op for the containers when the view is already gone.
        view?.findViewById<View>(UiIds.progress_bar_container)?.visibility = View.VISIBLE
        view?.findViewById<View>(UiIds.empty_state_no_network_container)?.visibility = View.GONE
        view?.findViewById<View>(UiIds.empty_state_error_container)?.visibility = View.GONE
        binding.questionsRecycler.visibility = View.GONE
    }

    private fun onLoadingState() {
        showLoading()
    }

    private fun hideLoading() {
        view?.findViewById<View>(UiIds.progress_bar_container)?.visibility = View.GONE
        view?.findViewById<View>(UiIds.empty_state_no_network_container)?.visibility = View.GONE
        view?.findViewById<View>(UiIds.empty_state_error_container)?.visibility = View.GONE

        // Also hides the bottom paging progress bar, so a success clears both loading indicators.
        binding.progressBarLayout.visibility = View.GONE
        binding.questionsRecycler.visibility = View.VISIBLE
    }

    private fun onNetworkError(throwable: Throwable) {
        throwable.printStackTrace()
        // Offline errors show a fixed message; server errors build their message from the
        // throwable.
        view?.findViewById<View>(UiIds.empty_state_no_network_container)?.visibility = View.VISIBLE
        view?.findViewById<View>(UiIds.empty_state_error_container)?.visibility = View.GONE
        view?.findViewById<View>(UiIds.progress_bar_container)?.visibility = View.GONE
        AnimUtils.animateView(view?.findViewById<View>(UiIds.empty_state_no_network_container))
        ErrorUtils.showErrorMessage(requireContext(), getString(R.string.network_not_found))
    }

    private fun onServerError(throwable: Throwable) {
        throwable.printStackTrace()
        view?.findViewById<View>(UiIds.empty_state_error_container)?.visibility = View.VISIBLE
        view?.findViewById<View>(UiIds.empty_state_no_network_container)?.visibility = View.GONE
        view?.findViewById<View>(UiIds.progress_bar_container)?.visibility = View.GONE
        AnimUtils.animateView(view?.findViewById<View>(UiIds.empty_state_error_container))
        val errorMessage = NetworkUtils.getErrorDetails(requireContext(),throwable)
        ErrorUtils.showErrorMessage(requireContext(),errorMessage)
    }

    private fun retry() {
        // Repeats the initial request with the view model's current chapterIds.
        loadNorraRio()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = DataBindingUtil.inflate(
            inflater,
            com.dornerio.tbapp.saved_module.R.layout.fragment_saved_question_list,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        // Runs after init because the request needs the view model and arguments; the retry wiring
        // needs the created view.
        loadNorraRio()
        setupClickListeners()
        initNetworkContainer()
        updateActivityTitle()
    }

    fun loadNorraRio() {
        val connected = NetworkUtils.isOnline(requireContext())
        // The same request, using chapterIds rather than selectedChapterIds, is sent in both
        // connectivity branches.
        if (connected) {
            norraRioSharedViewModel.getSavedSubjectQuestionList(
                defaultLanguage,
                subjectId,
                norraRioSharedViewModel.chapterIds,
                subjectName
            )
        } else {
            norraRioSharedViewModel.getSavedSubjectQuestionList(
                defaultLanguage,
                subjectId,
                norraRioSharedViewModel.chapterIds,
                subjectName
            )
        }
    }
    private fun setupClickListeners() {
        binding.savedQuestionFilter.setOnSingleClickListener {
            // The sheet is opened in the child fragment manager for this subject; its chapter
            // choices come back through the shared view model.
            val filterSheet = SavedItemsFilterBottomSheetFragment.newInstance(
                subjectId = subjectId
            )
            filterSheet.show(childFragmentManager, "SavedItemsFilterBottomSheetFragment")
        }
        // Both the undo icon and the undo text call applyPendingChanges; the !! throws if the
        // snackbar layout lacks either id.
        binding.customSnackbarUndo.root.findViewById<View>(UiIds.undo_iv)!!.setOnSingleClickListener {
            norraRioSharedViewModel.applyPendingChanges()
        }
        binding.customSnackbarUndo.root.findViewById<View>(UiIds.undo_tv)!!.setOnSingleClickListener {
            norraRioSharedViewModel.applyPendingChanges()
        }
        binding.root.setOnSingleClickListener {  }
    }

    private fun initNetworkContainer() {
        // Each container's retry view is looked up inside that container, and a missing one is
        // skipped by the safe calls.
        view?.findViewById<View>(UiIds.empty_state_no_network_container)?.findViewById<TextView>(
            com.dornerio.tbapp.base_question.R.id.retry
        )
            ?.setOnClickListener { retry() }
        view?.findViewById<View>(UiIds.empty_state_error_container)?.findViewById<TextView>(
            com.dornerio.tbapp.base_question.R.id.retry
        )
            ?.setOnClickListener { retry() }
    }

    private fun updateActivityTitle() {
        (activity as NorraRioActivity).apply {
            setToolbarTitle(subjectName)
        }
    }

}
