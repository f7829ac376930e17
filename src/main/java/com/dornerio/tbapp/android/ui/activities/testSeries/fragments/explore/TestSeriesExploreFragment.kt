package com.dornerio.tbapp.android.ui.activities.testSeries.fragments.explore

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.errors.NetworkUtils
import com.dornerio.tbapp.R
import com.dornerio.tbapp.android.ui.activities.livePanel.model.LivePanelDataWrapper
import com.dornerio.tbapp.android.ui.activities.testSeries.TestsCategoryActivity
import com.dornerio.tbapp.android.ui.activities.testpromotion.TestPromotionActivity
import com.dornerio.tbapp.base.BaseFragment
import com.dornerio.tbapp.base_tb_super.welriRa.postPurchase.WelriRaPostPurchaseComponentViewModel
import com.dornerio.tbapp.feedback.nps.NPSBottomSheet
import com.dornerio.tbapp.general.Common
import com.dornerio.tbapp.libs.LibsCommon
import com.dornerio.tbapp.models.testpromotion.TestPromoStartParams
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repos.ExploreTestSeriesRepo
import com.dornerio.tbapp.revampedTest.TestAttemptActivityHelper
import com.dornerio.tbapp.test.analysis2.TestAnalysis2Activity
import factory.ViewModelFactory
import testattempt.TestAttemptParams
import testseries.explore.ExploreAdapter
import testseries.explore.TestSeriesExploreViewModel
import java.util.Date

/**
 * The test series explore tab of the dashboard. Common.getScreenName names it "Tests" for analytics.
 * It shows the list its view model loads (the student's and the suggested test series, the exam
 * categories and the other sections of the tab) through ExploreAdapter.
 */
class TestSeriesExploreFragment : BaseFragment() {

    val viewModel by viewModels<TestSeriesExploreViewModel> {
        ViewModelFactory(TestSeriesExploreViewModel::class) {
            TestSeriesExploreViewModel(ExploreTestSeriesRepo(resources))
        }
    }

    private val welriRaViewModel by viewModels<WelriRaPostPurchaseComponentViewModel>()

    private var adapter: ExploreAdapter? = null
    private var exploreRv: RecyclerView? = null
    private var progressBar: View? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_test_series_explore, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        exploreRv = view.findViewById(R.id.test_series_explore_rv)
        progressBar = view.findViewById(R.id.test_series_explore_progress)
        initAdapter()
        initViewModelObservers()
        reloadData()
    }

    private fun initAdapter() {
        adapter = ExploreAdapter(
            requireContext(),
            viewModel,
            childFragmentManager,
            null,
            viewLifecycleOwner.lifecycle,
            welriRaViewModel
        )
        exploreRv?.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        exploreRv?.adapter = adapter
    }

    private fun initViewModelObservers() {
        viewModel.exploreState.observe(viewLifecycleOwner) { result ->
            when (result) {
                is RequestResult.Loading -> progressBar?.visibility = View.VISIBLE
                is RequestResult.Success -> {
                    progressBar?.visibility = View.GONE
                    adapter?.submitList((result.data as? List<*>)?.filterNotNull())
                }
                is RequestResult.Error -> {
                    progressBar?.visibility = View.GONE
                    result.throwable.printStackTrace()
                    Common.showErrorMessage(requireContext(), NetworkUtils.getErrorDetails(requireContext(), result.throwable))
                }
            }
        }

        // A tapped exam category opens its test series.
        viewModel.categoryState.observe(viewLifecycleOwner) {
            activity?.let { act ->
                TestsCategoryActivity.Companion().start(act, it.categoryId, it.categoryName)
            }
        }

        // A score picked on the NPS card (or a form the server asks to pop up) opens the NPS sheet.
        viewModel.npsStartEvent.observe(viewLifecycleOwner) { params ->
            if (params != null) NPSBottomSheet.newInstance(params).show(childFragmentManager, "NPSBottomSheet")
        }

        // On the live panel, a live test or quiz that has started (Start) opens its attempt; an attempted
        // one (Check) opens its test promotion screen, as does a quiz's result; a test's result opens its analysis.
        viewModel.liveTestStartState.observe(viewLifecycleOwner) {
            TestAttemptActivityHelper.startTestAttempt(context, TestAttemptParams(testId = it.id, isQuiz = it.type == "QUIZ",
                from = "Tests", preventStartPopup = it.preventStartTestPopupData,
                preventStartPopupFallback = it.preventStartTestPopupDataForReattempt))
        }
        viewModel.liveTestCheckState.observe(viewLifecycleOwner) { openTestPromotion(it) }
        viewModel.liveTestViewResultState.observe(viewLifecycleOwner) {
            if (it.type == "QUIZ") openTestPromotion(it) else TestAnalysis2Activity.launch(requireContext(), it.id)
        }
    }

    /** The promotion screen of a live test or quiz; a full analysis once its end is over 30 days off. */
    private fun openTestPromotion(test: LivePanelDataWrapper) {
        val endTime = LibsCommon.parseServerTime(test.endTime)
        TestPromotionActivity.launch(requireContext(), TestPromoStartParams(testId = test.id, flag = -1,
            isFullAnalysis = LibsCommon.getDaysDifference(endTime, Date()) > 30, endTime = endTime,
            type = test.type, courseId = test.courseID, testName = test.title))
    }

    /** Loads the tab's list again, as after a completed payment. */
    fun reloadData() {
        viewModel.fetchExploreTestSeries()
    }
}
