/*
 * Shows a two-tab pager with results and a leaderboard for one test series. In onViewCreated, init
 * reads the test series id and exam stage from the arguments and fetches two view models scoped to
 * the host activity. It then pushes the exam stage into the analysis view model and builds both
 * child pages, whose bundles reuse the same keys. Tab titles and pages are added in matching
 * order, so position 0 is results and position 1 is the leaderboard.
 */
package com.dornerio.tbapp.mivivo.testSeriesAnalysis

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import app.adapter.ActivityFragmentAdapter
import app.testseries.analysis.TestSeriesAnalysisViewModel
import ui.setOnSafeClickListener
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dornerio.tbapp.base.BaseFragment
import com.dornerio.tbapp.mivivo.testSeriesSections.TestSeriesSectionsSharedViewModel
import com.dornerio.tbapp.mivivo_module.R
import com.dornerio.tbapp.selectAndPassPostPaymentScreen.activity.PostEnrollmentInfoActivity
import testseries.databinding.TabsPagerBaseBinding

class TestSeriesAnalysisLandingFragment : BaseFragment() {
    lateinit var binding: TabsPagerBaseBinding

    /**
     * Defaults stay in place when the argument is missing: an empty id and the stage "none".
     */
    private var testSeriesId: String = ""
    private var examStage: String = "none"
    private var goalId: String? = null

    // Shared view model with test series sections fragment.
    private lateinit var sectionsSharedViewModel: TestSeriesSectionsSharedViewModel

    // View Model for Analysis and Leaderboard.
    private lateinit var testSeriesAnalysisAndLeaderboardViewModel: TestSeriesAnalysisViewModel

    /**
     * This list is index-aligned with fragments, because the tab mediator looks up titles by pager
     * position.
     */
    private val tabTitles = mutableListOf<String>()
    private val fragments = mutableListOf<Fragment>()
    private lateinit var viewPagerAdapter: ActivityFragmentAdapter

    companion object {
        /**
         * These keys are read from the incoming bundle and written again into the child page
         * bundles.
         */
        private const val TSID_KEY = "tsid"
        private const val EXAM_STAGE = "exam_stage"
        fun newInstance(bundle: Bundle): TestSeriesAnalysisLandingFragment {
            val fragment = TestSeriesAnalysisLandingFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * A key that is absent, or that maps to null, leaves the default untouched because of the
     * containsKey check and the elvis fallback.
     */
    private fun readArguments() {
        arguments?.let {
            if (it.containsKey(TSID_KEY)) {
                testSeriesId = it.getString(TSID_KEY)?:testSeriesId
            }
            if(it.containsKey(EXAM_STAGE)){
                examStage = it.getString(EXAM_STAGE)?:examStage
            }

        }
    }

    /**
     * The list is cleared first so that a repeat call does not duplicate pages. Only the
     * leaderboard page receives the exam stage. The adapter is created here at the end, so it
     * exists only after this runs.
     */
    private fun initFragments() {
        fragments.clear()
        val resultbundle = Bundle()
        resultbundle.putString(TSID_KEY,testSeriesId)
        fragments.add(TestSeriesAnalysisFragment.newInstance(resultbundle))

        val leaderboardbundle = Bundle()
        leaderboardbundle.putString(TSID_KEY,testSeriesId)
        leaderboardbundle.putString(EXAM_STAGE,examStage)
        fragments.add(TestSeriesLeaderboardFragment.newInstance(leaderboardbundle))
        initAdapter()
    }

    private fun initTabTitles() {
        tabTitles.clear()
        tabTitles.add(
            requireContext().getString(
                com.dornerio.tbapp.resource_module.R.string.results
            )
        )
        tabTitles.add(
            requireContext().getString(
                com.dornerio.tbapp.resource_module.R.string.leaderboard
            )
        )
    }

    private fun initToolbar() {
        binding.toolbar.toolbarIcon.visibility = View.GONE
        binding.toolbar.toolbarTitle.text = getString(R.string.analysis_and_leaderboard)
        binding.toolbar.toolbarNavigationIv.setOnClickListener {
            activity?.onBackPressed()
        }
        binding.toolbar.toolbarSubtitle.visibility = View.INVISIBLE
    }

    /**
     * The order matters. Arguments must be read before passExamStage and initFragments, or both
     * would use the defaults. initViewModel must run before passExamStage, or the lateinit access
     * throws. Titles must exist before initFragments attaches the tab mediator.
     */
    private fun init() {
        setupBackNavigation()
        readArguments()
        initViewModel()
        initToolbar()
        initTabTitles()
        passExamStage()
        initFragments()
    }

    private fun initAdapter() {
        viewPagerAdapter = ActivityFragmentAdapter(requireActivity(), fragments)
        binding.viewPager.adapter = viewPagerAdapter
        // The mediator labels each tab with the title at the same index and keeps tab selection
        // and pager page in sync once attached.
        TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager
        ) { tab: TabLayout.Tab, position: Int ->
            tab.text = tabTitles[position]
        }.attach()
        // With only two pages, a limit of 1 keeps the other page alive while one is visible.
        binding.viewPager.offscreenPageLimit = 1
    }

    /**
     * Both models are scoped to the host activity, so other fragments in that activity get the
     * same instances.
     */
    private fun initViewModel() {
        sectionsSharedViewModel =
            ViewModelProviders.of(requireActivity()).get(TestSeriesSectionsSharedViewModel::class.java)
        testSeriesAnalysisAndLeaderboardViewModel =
            ViewModelProviders.of(requireActivity()).get(TestSeriesAnalysisViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false for attach leaves adding the view to the fragment manager.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_test_series_analysis_landing,
            container,
            false
        )
        return binding.root
    }

    /**
     * On payment completion
     */
    fun onPaymentSuccess(launchPostEnrolmentScreen: Boolean = true) {
        // Child pages of this same type are called with the default argument, so each of them also
        // launches the post-enrolment screen.
        fragments.forEach {
            if (it is TestSeriesAnalysisLandingFragment) {
                it.onPaymentSuccess()
            }
        }
        // The post-enrolment screen opens unless the caller passes false.
        if (launchPostEnrolmentScreen) {
            PostEnrollmentInfoActivity.launcher.launch(requireContext(), "", "", "", 0, "", false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init runs here because it needs the binding that onCreateView produced.
        init()
    }

    private fun setupBackNavigation() {
        binding.toolbar.toolbarNavigationIv.setOnSafeClickListener {
            activity?.onBackPressed()
        }
    }

    private fun passExamStage(){
        // The selected stage is stored in the shared analysis model, where the child pages of the
        // same activity can read it.
        testSeriesAnalysisAndLeaderboardViewModel.setSelectedStage(examStage)
    }

    fun getGoalId() = goalId
}
