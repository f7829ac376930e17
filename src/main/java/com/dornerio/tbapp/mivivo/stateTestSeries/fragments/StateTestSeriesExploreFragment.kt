/*
 * Shows a state's test-series explore screen. It reads a state id from its arguments and loads
 * that state's properties and explore data through an activity-scoped view model on every resume.
 * It then renders a header and a vertical category list. Clicks inside the list reach the fragment
 * only as view model LiveData values. The observers turn these into analytics events or, for
 * view-all, a module-level launch, and several then write false or null back so each click is
 * handled once.
 */
package com.dornerio.tbapp.mivivo.stateTestSeries.fragments

import app.list.spacing.SpacingDecoration
import app.list.spacing.StateTestSeriesAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.attributes.TestSeriesCategoryExploreActivityEventAttributes
import com.dornerio.tbapp.base.BaseFragment
import com.dornerio.tbapp.mivivo.BaseTestSeriesModule
import com.dornerio.tbapp.mivivo_module.R
import com.dornerio.tbapp.models.onboarding.models.TargetSuperGroup.Data.TargetCategory.Properties
import com.dornerio.tbapp.android.ui.activities.testSeries.fragments.explore.models.response.popularTests.PopularTestSeries
import com.dornerio.tbapp.network.RequestResult
import testseries.databinding.TestSeriesStateBinding
import ws.TestSeriesCategoryExploreActivityEvent
import app.fragment.util.ImageLoader
import models.CategoriesData
import app.ui.dimens.ViewClickUtils
import app.statetest.explore.StateTestSeriesExploreViewModel

class StateTestSeriesExploreFragment : BaseFragment() {

    private lateinit var binding: TestSeriesStateBinding
    /**
     * Null until initAdapter runs, so showCategories does nothing before then.
     */
    private var adapter: StateTestSeriesAdapter? = null

    /**
     * Stays null if the fragment has no activity when initViewModels runs; every load, observer
     * and plan-type lookup is then skipped through the safe calls.
     */
    private var viewModel: StateTestSeriesExploreViewModel? = null

    private var stateSuperGroupId: String? = null
    /**
     * Set only when a properties load succeeds. The search title and the enrolled launch read it,
     * so a view-all click before that load launches nothing.
     */
    private var selectedProperties: Properties? = null

    companion object Factory {
        fun newInstance(stateId: String): StateTestSeriesExploreFragment {
            val fragment = StateTestSeriesExploreFragment()
            // The key must match the one read in readArguments.
            val bundle = Bundle().apply { putString("stateSuperGroupId", stateId) }
            fragment.arguments = bundle
            return fragment
        }
    }

    private fun readArguments() {
        arguments?.let {
            // A missing key leaves the id null, and refreshData then requests nothing.
            stateSuperGroupId = it.getString("stateSuperGroupId")
        }
    }

    private fun setupClickListeners() {
        ViewClickUtils.setClickListener(binding.backIv) { activity?.onBackPressed() }
        ViewClickUtils.setClickListener(binding.searchCard) { openSearchScreen() }
    }

    private fun refreshData(uiRefreshForce: Boolean) {
        // Both requests use the same id, but only the explore load receives the force flag.
        stateSuperGroupId?.let { viewModel?.loadStateProperties(it) }
        stateSuperGroupId?.let { viewModel?.loadStateExploreData(it, uiRefreshForce) }
    }

    private fun bindProperties(properties: Properties?) {
        selectedProperties = properties

        // A title of "Kerala" gives "Kerala Exams - Test Series", and a null title gives "State
        // Exams - Test Series".
        binding.stateTitleTv.text = "${properties?.title ?: "State"} Exams - Test Series"
        ImageLoader.loadImage(binding.stateLogoIv, properties?.logo ?: "")

        binding.searchTextTv.text = "Search ${selectedProperties?.title ?: ""} Test Series"
    }

    private fun openSearchScreen() {
        // The search screen is added rather than replaced, so this fragment stays underneath and
        // back pops the search off the stack; commitAllowingStateLoss lets the commit run even
        // after state has been saved.
        parentFragmentManager.beginTransaction()
            .add(
                R.id.container,
                StateTestSeriesSearchFragment.newInstance(stateSuperGroupId ?: "", selectedProperties?.title ?: "")
            )
            .addToBackStack(TAG)
            .commitAllowingStateLoss()
    }

    private fun showCategories(category: Any?) {

        val categories = (category as? CategoriesData)

        // A payload of another type, or an empty list, leaves the previously submitted list on
        // screen instead of clearing it.
        if (categories != null && categories.items.isNotEmpty()) {
            adapter?.submitList(categories.items)
        }
    }

    private fun openEnrolledStateTestSeries() {
        selectedProperties?.let {
            // The launch needs both loaded properties and an attached context; otherwise nothing
            // is sent.
            context?.let { cntx ->
                BaseTestSeriesModule.sendTriple(
                    Triple(
                        cntx,
                        it,
                        BaseTestSeriesModule.StartTarget.START_ENROLLED_STATE_TEST_SERIES
                    )
                )
            }
        }
    }

    // region Tracking
    private fun trackEnrolledClick() {
        val attributes = TestSeriesCategoryExploreActivityEventAttributes(
            eventName = "YourEnrolledTestSeriesClicked",
            planType = viewModel?.getPlanType() ?: "",
            pageName = "State"
        )
        Analytics.trackEvent(TestSeriesCategoryExploreActivityEvent(attributes), context)
    }

    private fun trackCategoryClick(categoryName: String) {
        // When the plan type is null, no attributes are built and trackEvent receives null,
        // whereas trackEnrolledClick and trackSeriesClick fall back to an empty plan type.
        val attributes = viewModel?.getPlanType()?.let {
            TestSeriesCategoryExploreActivityEventAttributes(
                eventName = "CategoryClicked ~ $categoryName",
                planType = it,
                cardInfo = categoryName,
                pageName = "State"
            )
        }

        Analytics.trackEvent(
            attributes?.let { TestSeriesCategoryExploreActivityEvent(it) },
            context
        )
    }

    private fun trackViewAllClick() {
        val attributes =
            viewModel?.getPlanType()?.let {
                TestSeriesCategoryExploreActivityEventAttributes(
                    eventName = "YourEnrolledTestSeriesViewAllClicked",
                    planType = it,
                    pageName = "State"
                )
            }
        Analytics.trackEvent(
            attributes?.let { TestSeriesCategoryExploreActivityEvent(it) },
            context
        )
    }

    private fun trackSeriesClick(
        testSeries: PopularTestSeries,
        categoryName: String
    ) {
        val attributes = TestSeriesCategoryExploreActivityEventAttributes(
            eventName = "TestSeriesClicked",
            planType = viewModel?.getPlanType() ?: "",
            cardInfo = categoryName,
            pageName = "State",
            sourceName = testSeries.name ?: ""
        )
        Analytics.trackEvent(TestSeriesCategoryExploreActivityEvent(attributes), context)
    }
    // endregion

    // region Init
    private fun init() {
        // The view model must exist before the observers and the adapter are set up, because both
        // take it; the arguments must be read before any load uses the id.
        readArguments()
        initViewModels()
        initViewModelObservers()
        initAdapter()
        setupClickListeners()
    }

    private fun initAdapter() {
        context?.let {
            binding.stateTestSeriesRv.addItemDecoration(SpacingDecoration(it))
        }
        adapter = StateTestSeriesAdapter(viewModel)
        binding.stateTestSeriesRv.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        binding.stateTestSeriesRv.adapter = adapter
        // Without an item animator, list updates from submitList appear without change animations.
        binding.stateTestSeriesRv.itemAnimator = null
    }

    private fun initViewModels() {
        // The instance is scoped to the activity rather than to this fragment, so it outlives view
        // recreation and keeps its last LiveData values.
        viewModel = activity?.let { ViewModelProviders.of(it).get(StateTestSeriesExploreViewModel::class.java) }
    }

    private fun initViewModelObservers() {
        // Load the Explore Data
        viewModel?.getExploreData()?.observe(viewLifecycleOwner) {
            // Loading and error results are ignored, so the list keeps whatever it last showed.
            if (it is RequestResult.Success) {
                showCategories(it.data)
            }
        }

        // Watch Enrolled Test Series Open
        viewModel?.getContextSet()?.observe(viewLifecycleOwner) {
            if (it) {
                trackEnrolledClick() // track click
                // Resetting to false stops a later observer, such as one attached after the view
                // is recreated, from receiving the old true and tracking the click again.
                viewModel?.getContextSet()?.value = false // reset
            }
        }

        // Watch Series Open
        viewModel?.getTestSeriesPair()?.observe(viewLifecycleOwner) {
            it?.let {
                // Both elements are checked before casting; the pair is reset either way, so a
                // malformed pair is dropped.
                if (it.first is PopularTestSeries && it.second is String) {
                    trackSeriesClick(it.first as PopularTestSeries, it.second as String) // track click
                }
                viewModel?.getTestSeriesPair()?.value = null // reset
            }
        }

        // STATE PROPERTY OBSERVER
        viewModel?.getStatePropertiesData()?.observe(viewLifecycleOwner) {
            when (it) {
                is RequestResult.Success -> {
                    // A success whose payload is not a Properties leaves the header unchanged.
                    val properties = it.data as? Properties
                    if (properties != null) {
                        bindProperties(properties)
                    }
                }
            }
        }

        // watch targetTitle
        viewModel?.getTargetTitle()?.observe(viewLifecycleOwner) { targetTitle ->
            trackCategoryClick(targetTitle)
        }

        // watch view all click
        viewModel?.getTypeSelected()?.observe(viewLifecycleOwner) {
            if (it) {
                trackViewAllClick() // track view all click
                openEnrolledStateTestSeries() // open enrolled state series
                // The reset follows the launch so the stored true cannot trigger another launch
                // when the value is delivered again.
                viewModel?.getTypeSelected()?.value = false // reset
            }
        }
    }

    // endregion

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_state_test_series_explore,
            container,
            false
        )

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // This runs after onViewCreated, so the view model is already in place, and it forces a
        // refresh each time the screen returns, including back from search.
        refreshData(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setup runs here because the observers need viewLifecycleOwner, which exists only once
        // the view has been created.
        init()
    }

    fun getViewModelForTest(): StateTestSeriesExploreViewModel? {
        return viewModel
    }
}
