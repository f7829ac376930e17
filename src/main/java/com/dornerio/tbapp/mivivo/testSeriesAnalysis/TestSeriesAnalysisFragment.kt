/*
 * Runs a test series analysis screen: a horizontal row of stage chips above a vertical list of
 * analysis items, both fed by a TestSeriesAnalysisViewModel that is shared at activity scope. Once
 * the view exists, it reads the "tsid" argument, gets the view model, subscribes to three LiveData
 * streams, wires the retry buttons and attaches both adapters. Each onResume and each retry
 * requests stages and analysis data for that id. Every RequestResult switches one shared progress
 * container and two empty-state containers. Errors are split by a connectivity check, and server
 * errors also post an analytics event.
 */
package com.dornerio.tbapp.mivivo.testSeriesAnalysis

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import testseries.adapter.TestSeriesAnalysisAdapter
import testseries.adapter.TestSeriesAnalysisStagesChipsAdapter
import app.testseries.analysis.TestSeriesAnalysisViewModel
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.attributes.ErrorStateEventAttributes
import com.dornerio.tbapp.base.BaseFragment
import com.dornerio.tbapp.base.utils.AnimUtils
import com.dornerio.tbapp.mivivo.testSeriesSections.TestSeriesSectionsBundle
import com.dornerio.tbapp.mivivo_module.R
import com.dornerio.tbapp.libs.utils.ErrorUtils
import com.dornerio.tbapp.models.testSeries.analysis.TestSeriesAnalysisData
import com.dornerio.tbapp.models.testSeries.analysis.TestSeriesAnalysisStagesChip
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.ui.R as UiR
import testseries.databinding.TestSeriesAnalysisBinding
import app.testseries.viewholder.ViewTypeSpacingDecoration
import app.ui.dimens.AppViewUtils
import app.errors.ApiErrorUtils
import app.errors.NetworkUtils
import app.recyclerview.util.SectionViewModelFactory
import livedata.asNonNull
import u11.e_2

class TestSeriesAnalysisFragment : BaseFragment() {

    /**
     * Assigned in onCreateView, so every later step that touches the layout relies on onCreateView
     * having run first.
     */
    lateinit var binding: TestSeriesAnalysisBinding
    private lateinit var viewModel: TestSeriesAnalysisViewModel
    private lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var adapter1: TestSeriesAnalysisAdapter
    private lateinit var stageAdapter: TestSeriesAnalysisStagesChipsAdapter
    private lateinit var stageLinearLayoutManager: LinearLayoutManager
    /**
     * Keeps its initial value when the arguments lack "tsid" or hold a null there, and that value
     * is then sent with every request.
     */
    private var testSeriesId: String = ""

    companion object {
        /**
         * The bundle should carry the series id under "tsid", which is the only key readArguments
         * looks for.
         */
        fun newInstance(bundle: Bundle): TestSeriesAnalysisFragment {
            return TestSeriesAnalysisFragment().apply {
                arguments = bundle
            }
        }
    }

    /**
     * attachToRoot is false because the fragment manager adds the returned root to the container
     * itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        DataBindingUtil.inflate<TestSeriesAnalysisBinding>(
            inflater,
            R.layout.fragment_test_series_analysis,
            container,
            false
        )
            .also { binding = it }
            .root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init() {

        // Order matters: the view model must exist before observing it and before building the
        // adapters, which receive it.
        readArguments()
        initViewModel()
        observeViewModel()
        initNetworkContainer()
        initAdapter()
        initStageAdapter()
    }

    private fun readArguments() {
        arguments?.let {
            if (it.containsKey("tsid")) {
                it.getString("tsid")?.let { id ->
                    testSeriesId = id
                }
            }
        }
    }

    private fun initViewModel() {
        // Scoped to the activity, so the instance and its LiveData outlive this fragment's view
        // and are shared with other fragments of the same activity that ask for this class.
        viewModel = ViewModelProviders.of(
            requireActivity(),
            SectionViewModelFactory(
                requireContext()
            )
        )
            .get(TestSeriesAnalysisViewModel::class.java)
    }

    override fun onResume() {
        // Runs on every resume, including a return from another screen, so the data is requested
        // again each time.
        refresh()
        super.onResume()
    }

    private fun refresh() {
        // loadSeries asks for stages, and openSections asks for analysis data directly, so two
        // requests go out per refresh.
        loadSeries()
        openSections()
    }

    private fun openSections() {
        viewModel.loadTestSeriesAnalysisData(
            TestSeriesSectionsBundle(
                contentId = testSeriesId,
            )
        )
    }

    private fun initAdapter() {
        // The guard keeps the adapter from being created twice; each new view gets its own layout
        // manager and spacing decoration, while the adapter is kept.
        if (!this::adapter1.isInitialized) {
            adapter1 = TestSeriesAnalysisAdapter(
                viewModel,
                viewModel,
                "Test Series Analaysis"
            )
        }
        // Also runs for each new view, together with the decoration below.
        linearLayoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            val defaultGap =
                AppViewUtils.systemDpToPx(24)
            ViewTypeSpacingDecoration(defaultGap).apply decoration@{
                binding.analysisList.apply {
                    layoutManager = linearLayoutManager
                    adapter = adapter1
                    // Turning off the item animator stops change animations when submitList swaps
                    // the items.
                    itemAnimator = null
                    addItemDecoration(this@decoration)
                }
            }
    }

    private fun initStageAdapter() {
        if (!this::stageAdapter.isInitialized) {
            stageAdapter = TestSeriesAnalysisStagesChipsAdapter(
                viewModel
            )
        }
        stageLinearLayoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        binding.stageList.apply {
            adapter = stageAdapter
            layoutManager = stageLinearLayoutManager
            itemAnimator = null
        }
    }

    private fun initNetworkContainer() {
        // Both empty states use a retry view with the same id, and each is wired separately; if a
        // container or its retry view is absent, it is skipped.
        view?.findViewById<View>(UiR.id.empty_state_no_network_container)?.apply {
            findViewById<TextView>(R.id.retry)?.apply {
                setOnClickListener {
                    retry()
                }
            }
        }

        view?.findViewById<View>(UiR.id.empty_state_error_container)?.apply {
            findViewById<TextView>(R.id.retry)?.apply {
                setOnClickListener {
                    retry()
                }
            }
        }
    }

    private fun observeViewModel() {
        // Bound to viewLifecycleOwner, so the observers are dropped with the view and added again
        // on the next onViewCreated.
        viewModel.analysisLiveData.asNonNull().observe(viewLifecycleOwner) {
            handleAnalysisResponse(it)
        }

        // The emitted value is ignored; any emission only triggers a new analysis request.
        viewModel.examStageTitleLiveData.asNonNull().observe(viewLifecycleOwner) {
            openSections()
        }

        viewModel.analysisStagesLiveData.asNonNull().observe(viewLifecycleOwner) {
            it?.let { result->
                handleStagesResponse(result)
            }
        }

    }

    /**
     * A null result matches no branch and changes nothing; stage and analysis results share the
     * same loading and error views.
     */
    private fun handleStagesResponse(result: RequestResult<Any?>?) {
        when (result) {
            is RequestResult.Loading -> {
                showLoading()
            }
            is RequestResult.Success -> {
                handleStages(result)
            }
            is RequestResult.Error -> {
                handleError(result)
            }
        }
    }

    private fun handleAnalysisResponse(result: RequestResult<Any?>?) {
        when (result) {
            is RequestResult.Loading -> {
                showLoading()
            }
            is RequestResult.Success -> {
                bindAnalysisData(result)
            }
            is RequestResult.Error -> {
                handleError(result)
            }
        }
    }

    private fun handleError(result: RequestResult.Error<Any?>) {
        // Both branches hide the loader first; only the connectivity check decides which empty
        // state is shown.
        if (NetworkUtils.isOnline(requireContext())) {
            hideLoading()
            onServerError(result.throwable)
        } else {
            hideLoading()
            onNetworkError(result.throwable)
        }
    }

    private fun bindAnalysisData(result: RequestResult.Success<Any?>) {
        // The hard cast throws if the success payload is not a TestSeriesAnalysisData.
        val data = result.data as TestSeriesAnalysisData
        adapter1.submitList(data.testSeriesAnalysisItemList)
        hideLoading()

    }

    private fun loadSeries() {
        viewModel.loadAnalysisStages(testSeriesId)
    }

    /**
     * The safe cast yields null for a non-list payload, so the handler does nothing; the element
     * type is not checked at runtime.
     */
    private fun handleStages(result: RequestResult.Success<Any?>) {
        (result.data as? List<TestSeriesAnalysisStagesChip>)?.let { data ->
            data.forEach {chip->
                if (chip.isSelected) {
                    // The bundle holds only testSeriesId and no chip data, so two selected chips
                    // send two identical requests.
                    viewModel.loadTestSeriesAnalysisData(
                        TestSeriesSectionsBundle(
                            contentId = testSeriesId,
                        )
                    )
                }
            }
            // An empty list passes this check, because getOrNull(0) gives null and null differs
            // from "none", so an empty list is submitted. A first chip titled "none" leaves the
            // chips unchanged.
            if (data.getOrNull(0)?.title != "none") {
                stageAdapter.submitList(data)
                // Forces a full rebind on top of the diffed submitList.
                stageAdapter.notifyDataSetChanged()
            }
        }
    }

    private fun showLoading() {
        // Showing the loader also hides both empty states, so a retry clears the error screen
        // right away.
        view?.findViewById<View>(UiR.id.progress_bar_container)?.visibility = View.VISIBLE
        view?.findViewById<View>(UiR.id.empty_state_no_network_container)?.visibility = View.GONE
        view?.findViewById<View>(UiR.id.empty_state_error_container)?.visibility = View.GONE
    }

    private fun hideLoading() {
        view?.findViewById<View>(UiR.id.progress_bar_container)?.visibility = View.GONE
        view?.findViewById<View>(UiR.id.empty_state_no_network_container)?.visibility = View.GONE
        view?.findViewById<View>(UiR.id.empty_state_error_container)?.visibility = View.GONE
    }

    private fun onServerError(throwable: Throwable) {
        throwable.printStackTrace()
        view?.findViewById<View>(UiR.id.empty_state_error_container)?.visibility = View.VISIBLE
        view?.findViewById<View>(UiR.id.empty_state_no_network_container)?.visibility = View.GONE
        view?.findViewById<View>(UiR.id.progress_bar_container)?.visibility = View.GONE
        // The error container is made visible, then AnimUtils.fadeOut is applied to the progress
        // container.
        AnimUtils.fadeOut(view?.findViewById<View>(UiR.id.progress_bar_container))
        // The same error details are computed again in postServerError for the analytics event.
        val message = NetworkUtils
            .getErrorDetails(requireContext(), throwable)
        ErrorUtils.showError(requireContext(), message)
        // Only server errors are reported to analytics; onNetworkError posts no event.
        postServerError(throwable)
    }

    private fun postServerError(e: Throwable) {
        val attributes = ErrorStateEventAttributes()
        attributes.screen = Analytics.getCurrentScreenName()
        attributes.errorMsg =
            NetworkUtils.getErrorDetails(context, e)
        attributes.fileLineNo = getFileLineNo()
        attributes.setConstantAttributes(requireContext())
        // Only for e_2 throwables are the code and api filled, falling back to -1 and an empty
        // string when they are absent.
        if (e is e_2) {
            attributes.errorCode = ApiErrorUtils.getErrorCode(e) ?: -1
            attributes.api = ApiErrorUtils.getApi(e) ?: ""
        }
        postErrorEvent(attributes, e)
    }

    private fun onNetworkError(throwable: Throwable) {
        throwable.printStackTrace()
        view?.findViewById<View>(UiR.id.empty_state_no_network_container)?.visibility = View.VISIBLE
        view?.findViewById<View>(UiR.id.empty_state_error_container)?.visibility = View.GONE
        view?.findViewById<View>(UiR.id.progress_bar_container)?.visibility = View.GONE
        AnimUtils.fadeOut(
            view?.findViewById<View>(UiR.id.progress_bar_container)
        )
        // The network message is a fixed string resource, not taken from the throwable.
        ErrorUtils.showError(
            requireContext(),
            getString(com.dornerio.tbapp.resource_module.R.string.network_not_found)
        )
    }

    private fun retry() {
        // Same path as onResume, so both stages and analysis data are requested again.
        refresh()
    }

    // Location of the caller, as "Class.method():line"
    private fun getFileLineNo(): String {
        // Example: for "a.b.C", indexOf(".") is 1, so substring(2) gives "b.C"; a name with no dot
        // gives -1, so substring(0) keeps the whole name.
        val fullClassName = Thread.currentThread().stackTrace[2].className
        // Only the text before the first dot is dropped, so "com.dornerio.tbapp.X" becomes
        // "testbook.tbapp.X", not the bare class name.
        val filename = fullClassName.substring(fullClassName.indexOf(".") + 1)
        return ("$filename.${Thread.currentThread().stackTrace[2].methodName}():" +
                "${Thread.currentThread().stackTrace[2].lineNumber}")
    }

}
