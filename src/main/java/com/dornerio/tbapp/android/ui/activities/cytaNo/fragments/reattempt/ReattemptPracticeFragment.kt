/*
 * Shows a vertical list of practice questions to reattempt, filled from the request results of
 * ReattemptPracticeViewModel. onViewCreated reads the arguments, gets the view models, registers
 * observers and builds the adapter. onResume then asks the view model to load data, and each
 * Success replaces the item list, registers the filter chips, fills their counts, drops empty ones
 * and submits the list. The items list is mixed: the entry at selectedIndex is a list of
 * FilterData, and the questions follow it, so a filter change cuts the list after that index and
 * rebuilds it. Other view model events open a dialog, a bottom sheet or BrariTixActivity, or
 * scroll the list, while saved-question and language changes redraw the adapter.
 */
package com.dornerio.tbapp.android.ui.activities.cytaNo.fragments.reattempt

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cytano.viewmodel2.CytaNoPresenterFactory
import app.cytano.viewmodel2.CytaNoSharedViewModel
import app.databinding2.RecyclerBinding4
import factory.ViewModelFactory
import app.emi.access.ReattemptSharedViewModel
import reattempt.AttemptDateViewHolder
import app.practice.reattempt.ReattemptPracticeAdapter
import app.practice.reattempt.ReattemptPracticeViewModel
import com.dornerio.tbapp.R
import com.dornerio.tbapp.android.meldavex.meldaVexBottomSheet.MeldaVexBottomSheet
import com.dornerio.tbapp.android.ui.activities.cytaNo.fragments.CytaNoFragment
import com.dornerio.tbapp.calnotor.braritix.BrariTixActivity
import com.dornerio.tbapp.base_study_module.ui.components.reattempt_dialog.ReattemptDialog
import com.jaltetia.sharedviewmodels.savedQuestion.NorraRioSharedViewModel
import com.dornerio.tbapp.android.meldavex.meldaVexBottomSheet.MeldaVexBottomSheetBundle
import com.dornerio.tbapp.models.course.cytaNoQuestions.CytaNoNewBundle
import com.dornerio.tbapp.android.ui.activities.cytaNo.models.cytaNoQuestions.CytaNoQuestion
import com.dornerio.tbapp.android.ui.activities.cytaNo.models.cytaNoQuestions.CytaNoQuestionState
import com.dornerio.tbapp.android.ui.activities.cytaNo.models.cytaNoQuestions.CytaNoQuestionsResponse
import com.dornerio.tbapp.models.practice.models.FilterData
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.CytaNoRepo
import scroll.AccessInfoUseCase

class ReattemptPracticeFragment : Fragment() {

    lateinit var binding: RecyclerBinding4
    lateinit var cytaNoNewBundle: CytaNoNewBundle
    lateinit var cytaNoSharedViewModel: CytaNoSharedViewModel
    lateinit var viewModel: ReattemptPracticeViewModel
    private lateinit var norraRioSharedViewModel: NorraRioSharedViewModel
    /**
     * Holds the last sheet shown; each showMeldaVexSheet call overwrites it.
     */
    private var passBottomSheet: MeldaVexBottomSheet? = null
    lateinit var reattemptDialog: ReattemptDialog
    /**
     * Position in items of the filter list, copied from viewModel.selectedIndex on each success
     * (default 1); scrollToSavedPosition scrolls back to it.
     */
    private var selectedIndex = 0
    /**
     * Set by newInstance and checked on every success, so the dialog opens again after each reload
     * from onResume. Being a plain field rather than an argument, it reverts to false if the
     * system recreates the fragment.
     */
    var showDialogOnLoad: Boolean = false
    /**
     * Reused for every scroll; null until initRV runs.
     */
    private var smoothScroller: RecyclerView.SmoothScroller? = null
    private var adapter: ReattemptPracticeAdapter? = null
    private var layoutManager: LinearLayoutManager? = null
    /**
     * Copied from cytaNoSharedViewModel in handleSuccess only when non-null; while null,
     * applyFilter and populateCounts add no questions.
     */
    private var questionsResponse: CytaNoQuestionsResponse? = null
    var firstLoad: Boolean = true
    /**
     * Scoped to the activity, so a ReattemptSharedViewModel with a new CytaNoRepo is built only if
     * the activity's store has none yet; first accessed in initRV.
     */
    private val pqViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            ViewModelFactory(ReattemptSharedViewModel::class) { ReattemptSharedViewModel(CytaNoRepo()) }
        ).get(ReattemptSharedViewModel::class.java)
    }

    /**
     * handleSuccess replaces this with the result's own list object through a cast, so that list
     * is the one edited and submitted afterwards.
     */
    private var items = ArrayList<Any>()

    private fun observeLiveData() {

        viewModel.let {

            // Only Success results change the screen; handleResult ignores Loading and Error.
            it.requestResultLiveData.observe(viewLifecycleOwner) { result ->
                handleResult(result)
            }

            it.filterEvent.observe(viewLifecycleOwner) { event ->
                onFilterChanged(event)

            }

            // The payloads of these two events are ignored; only their arrival matters.
            it.primaryEvent.observe(viewLifecycleOwner) {
                showReattemptDialog()
            }
            it.secondaryEvent.observe(viewLifecycleOwner) {
                scrollToSavedPosition()
            }
            it.questionEvent.observe(viewLifecycleOwner) { question ->
                selectQuestion(question)
            }

        }

        norraRioSharedViewModel.let {
            // Posting and removing a saved question both redraw the whole list, but only when the
            // id is a key of questionsHashMap.
            it.postedQuestionId.observe(viewLifecycleOwner) { questionId ->
                updateQuestion(questionId)
            }

            it.removedQuestionId.observe(viewLifecycleOwner) { questionId ->
                updateQuestion(questionId)
            }
        }

        cytaNoSharedViewModel.let {
            // Null languages are skipped.
            it.preferredLanguage.observe(viewLifecycleOwner) { language ->
                language?.let { updateAdapterState(language) }
            }
        }

        viewModel.let {

            // A missing or blank module or click text falls back to a fixed string, and ads are
            // never skipped from here (false).
            it.meldaVexLiveData.observe(viewLifecycleOwner) { meldaVexBundle ->
                showMeldaVexSheet(
                    meldaVexBundle.module?.takeUnless { it.isNullOrBlank() }
                        ?: "PassPitchWidget - Practice Analysis",
                    meldaVexBundle.clickText?.takeUnless { it.isNullOrBlank() } ?: "Buy Testbook Pass",
                    false
                )
            }

            // Any emission opens BrariTixActivity; the value is not read.
            it.loadingState.observe(viewLifecycleOwner) {
                launchBrariTix()
            }

        }
    }

    private fun scrollToSavedPosition() {
        scrollToPosition(selectedIndex)
    }

    private fun showReattemptDialog() {

        reattemptDialog = ReattemptDialog.show(
            parentFragmentManager,
        )
    }

    private fun selectQuestion(question: CytaNoQuestion) {
        cytaNoSharedViewModel.englishQuestion.value = question
    }

    private fun scrollToPosition(position: Int) {
        // targetPosition must be set before startSmoothScroll. Both fields are set together in
        // initRV, so before that this does nothing.
        smoothScroller?.targetPosition = position
        layoutManager?.startSmoothScroll(smoothScroller)
    }

    private fun updateQuestion(
        questionId: String?,
    ) {
        // The index is only tested for presence; the whole list is redrawn rather than one row.
        val index = cytaNoSharedViewModel.practiceResponses?.questionsHashMap?.get(questionId)
        index?.let {
            adapter?.notifyDataSetChanged()
        }
    }

    private fun onFilterChanged(event: FilterData) {

        // Example: items [header, filters, q1, q2, q3] with index 1 becomes [header], then the
        // filter list is appended at position 1 and the questions after it. The index must not
        // exceed items.size, or subList throws.
        val index = viewModel.selectedIndex.value ?: 1

        items.subList(index, items.size).clear()

        viewModel.let {

            // Marks exactly the filters equal to the event as selected and clears the rest.
            it.filterData.forEach { data ->
                data.isSelected = data == event
            }
            items.add(it.filterData)
            applyFilter(event)
        }

        adapter?.notifyDataSetChanged()
    }

    private fun applyFilter(data: FilterData) {

        // ALL appends every question in response order. Otherwise a question is kept only if
        // selectedFilters, keyed by question state and filled in handleSuccess, holds a selected
        // filter for its state.
        if (data.questionState == CytaNoQuestionState.ALL) {
            questionsResponse?.cytaNoQuestions?.let { items.addAll(it) }
        } else {
            val selectedFilters = viewModel.selectedFilters
            questionsResponse?.cytaNoQuestions?.let {
                it.forEach { question ->
                    if (selectedFilters[question.cytaNoQuestionState]?.isSelected == true) {
                        items.add(question)
                    } else {
                        items.remove(question)
                    }
                }
            }
        }
    }

    private fun populateCounts() {

        // ALL gets the response size, or 0 without a response; the other states take their counts
        // from questionsStats and keep their old count when that stat is missing.
        viewModel.filterData.forEach { data ->
            if (data.questionState == CytaNoQuestionState.ALL) {
                data.count = questionsResponse?.cytaNoQuestions?.size ?: 0
            }
            if (data.questionState == CytaNoQuestionState.WRONG) {
                cytaNoSharedViewModel.practiceResponses?.questionsStats?.wrongQuestionCount?.let {
                    data.count = it
                }
            }
            if (data.questionState == CytaNoQuestionState.CORRECT) {
                cytaNoSharedViewModel.practiceResponses?.questionsStats?.correctQuestionCount?.let {
                    data.count = it
                }
            }

            if (data.questionState == CytaNoQuestionState.PARTIAL) {
                cytaNoSharedViewModel.practiceResponses?.questionsStats?.partialCorrectQuestionCount?.let {
                    data.count = it
                }
            }
        }
        // Appends the questions after whatever the result list already holds. Example: a result of
        // [header, filters] plus 3 questions gives 5 items.
        questionsResponse?.cytaNoQuestions?.let { items.addAll(it) }
    }

    private fun launchBrariTix() {
        // Without an attached context nothing is launched.
        context?.let {
            BrariTixActivity.start(
                it,
                extraScreen = "Practice Summary",
                variation = "combined-talnevik-only",
                jumpTo = "Practice Summary - Get Pass Pro"
            )
        }
    }

    private fun showMeldaVexSheet(module: String, clickText: String, skipTbAds: Boolean) {
        val bundle = MeldaVexBottomSheetBundle(
            module,
            clickText,
            skipTbAds,
            "testbookPass",
            "",
            ""
        )
        // The bundle is passed to the sheet parcelled under bundleKey.
        passBottomSheet = MeldaVexBottomSheet.newInstance(
            Bundle().apply {
                putParcelable(MeldaVexBottomSheet.bundleKey, bundle)
            }
        )
        passBottomSheet?.show(
            parentFragmentManager,
            MeldaVexBottomSheet.tagName
        )
    }

    private fun init() {
        readArguments()
        initViewModel()
        // Order matters. The observers use viewModel and norraRioSharedViewModel, so
        // initViewModel must run first. initRV passes both into the adapter.
        observeLiveData()
        initRV()
    }

    private fun initRV() {
        layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        // AccessInfoUseCase is used here as the list's smooth scroller.
        smoothScroller = AccessInfoUseCase(binding.recyclerView.context)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.addItemDecoration(AttemptDateViewHolder(requireContext()))
        // Stays null if practiceResponses is null when the view is created; every later adapter?.
        // call then does nothing and no rows appear.
        adapter = cytaNoSharedViewModel.practiceResponses?.let {
            ReattemptPracticeAdapter(
                requireContext(),
                parentFragmentManager,
                viewModel,
                requireActivity(),
                it,
                norraRioSharedViewModel,
                pqViewModel,
            )
        }
        binding.recyclerView.adapter = adapter
    }

    private fun initViewModel() {
        cytaNoSharedViewModel = CytaNoPresenterFactory.create(requireActivity())
        // Scoped to this fragment, and built with the fragment's resources.
        viewModel = ViewModelProvider(
            this,
            ViewModelFactory(ReattemptPracticeViewModel::class) {
                ReattemptPracticeViewModel(resources)
            }
        ).get(ReattemptPracticeViewModel::class.java)

        // Activity scoped, so it is the same instance as the one other users of this activity's
        // provider get.
        norraRioSharedViewModel = ViewModelProvider(requireActivity()).get(
            NorraRioSharedViewModel::class.java
        )
    }

    private fun handleResult(result: RequestResult<Any>) {
        when (result) {
            is RequestResult.Loading -> {
            }
            is RequestResult.Success<*> -> {
                handleSuccess(result)
            }
            is RequestResult.Error -> {
            }
        }
    }

    private fun handleSuccess(result: RequestResult.Success<*>) {
        // Unchecked cast; a result whose data is not an ArrayList throws here.
        items = result.data as ArrayList<Any>
        cytaNoSharedViewModel.practiceResponses?.questionsResponse?.let {
            this.questionsResponse = it
        }

        // Read before the filters are taken, because it picks which entry of items is the filter
        // list.
        selectedIndex = viewModel.selectedIndex.value ?: 1

        // a copy, because filters without questions are removed from the original list below
        val filters =
            (items.getOrNull(selectedIndex) as? List<FilterData>)?.toList() ?: listOf<FilterData>()
        // Filters are registered as selected only when the response reports success.
        if (questionsResponse?.success == true)
            filters.forEach {
                viewModel.putSelectedFilter(it)
            }

        populateCounts()

        // remove filters whose count is 0
        filters.forEach {
            // Iterates the copy while removing from the list inside items; a zero-count ALL chip
            // is removed too.
            if (it.count == 0)
                (items.getOrNull(selectedIndex) as? ArrayList<Any>)?.remove(it)
        }

        // Submitted only after counts and removals, so the first drawn state already lacks empty
        // filters.
        adapter?.submitList(items)

        // Opens after the list is submitted.
        if (showDialogOnLoad)
            showReattemptDialog()
    }

    private fun readArguments() {
        arguments?.let {
            // Without this key the field stays uninitialized as well.
            if (it.containsKey(CytaNoFragment.bundleKey)) {
                // A present key with a null value leaves cytaNoNewBundle uninitialized.
                val bundle = it.get(CytaNoFragment.bundleKey) as CytaNoNewBundle?
                bundle?.let {
                    cytaNoNewBundle = bundle
                }
            }
        }
    }

    private fun dismissPassSheet() {
        passBottomSheet?.dismissAllowingStateLoss()
    }

    private fun updateAdapterState(language: String) {
        // The language is set before the full redraw so rebound rows use it.
        adapter?.setLanguage(language)
        adapter?.notifyDataSetChanged()
    }

    companion object {
        const val REATTEMPT_BUNDLE_KEY = "reattempt_bundle"
        /**
         * Arguments are attached before the fragment is added. The bundle may be null, in which
         * case onResume throws.
         */
        fun newInstance(
            bundle: Bundle?,
            showDialogOnLoad: Boolean
        ): ReattemptPracticeFragment {
            val reattemptPracticeFragment = ReattemptPracticeFragment()
            reattemptPracticeFragment.arguments = bundle
            reattemptPracticeFragment.showDialogOnLoad = showDialogOnLoad
            return reattemptPracticeFragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment adds the returned root itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_reattempt_practice,
            container,
            false
        )
        return binding.root
    }

    /**
     * Reloads on every resume. onViewCreated runs earlier, so the observers are already in place.
     * Without the bundle argument, cytaNoNewBundle is uninitialized and this throws.
     */
    override fun onResume() {
        super.onResume()
        viewModel.loadReattemptScreenData(cytaNoNewBundle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on each new view, so observers tied to viewLifecycleOwner are registered again for
        // that view.
        init()
    }

}
