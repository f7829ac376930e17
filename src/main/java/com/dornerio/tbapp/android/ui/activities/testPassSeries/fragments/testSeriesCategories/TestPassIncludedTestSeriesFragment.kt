/*
 * Shows the categories for one class type as swipeable tabs, each backed by its own
 * TestPassSpecificCategoryFragment. The class type is stored in the arguments by newInstance.
 * onViewCreated wires the retry buttons, gets the ViewModel and subscribes to its categories
 * LiveData, then asks it to fetch. Each emitted Resource is routed to a loading, success or error
 * handler. Each handler sets the visibility of the same six views, so the most recent emission
 * decides what the screen shows.
 */
package com.dornerio.tbapp.android.ui.activities.testPassSeries.fragments.testSeriesCategories

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.dornerio.tbapp.R
import com.dornerio.tbapp.TBApplication
import com.dornerio.tbapp.tb_super.landingScreenV3.TabPagerAdapter
import com.dornerio.tbapp.R.id as ViewIds
import com.dornerio.tbapp.analyticsinit.Analytics
import com.dornerio.tbapp.android.base.BaseFragment
import com.dornerio.tbapp.android.ui.activities.testPassSeries.data.remote.response.testPassSeries.TestPassSeriesData
import com.dornerio.tbapp.android.ui.activities.testPassSeries.fragments.testSeriesSpecific.TestPassSpecificCategoryFragment
import com.dornerio.tbapp.general.Common
import com.dornerio.tbapp.base.utils.AnimUtils as ViewUtils
import com.dornerio.tbapp.model.analytics_events.ScreenChangeEvent
import app.errors.NetworkUtils
import com.dornerio.tbapp.network.Resource

class TestPassIncludedTestSeriesFragment : BaseFragment() {
    /**
     * Assigned only in initViewModel. Calling retry before onViewCreated would hit an
     * uninitialized lateinit and throw.
     */
    lateinit var viewModel: TestSeriesCategoriesViewModel

    private lateinit var adapter: TabPagerAdapter

    /**
     * Read from the arguments on every access. It is null if the fragment was not built through
     * newInstance, and every caller applies !! to it.
     */
    private val classType get() = arguments?.getString(PARAM_CLASS_TYPE)

    /**
     * Builds one child fragment per category, in list order, so page i lines up with title i from
     * getCategoryNames. A null list gives no pages.
     */
    private fun createFragments(categoryData: ArrayList<TestPassSeriesData>?): ArrayList<Fragment> {
        val fragments = ArrayList<Fragment>()
        categoryData?.forEach {
            fragments.add(
                TestPassSpecificCategoryFragment.newInstance(
                    classType!!,
                    categoryId = it.categoryId
                )
            )
        }
        return fragments
    }

    private fun loadTests() {
        viewModel.fetchCategories(classType!!)
    }

    private fun getCategoryNames(categoryData: ArrayList<TestPassSeriesData>): ArrayList<String> {
        val categoryNames = ArrayList<String>()
        categoryData.forEach {
            categoryNames.add(it.categoryName)
        }
        return categoryNames
    }

    /**
     * The error type is not inspected. Whether the device is online at the moment of failure
     * decides between the no-network screen and the server-error screen.
     */
    private fun handleError(throwable: Throwable) {
        if (NetworkUtils.isNetworkAvailable(requireContext())) {
            onServerError(throwable)
        } else {
            onNetworkError(throwable)
        }
    }

    /**
     * Null data changes nothing, so the loading state stays on screen.
     */
    private fun handleSuccess(data: Any?) {
        data?.let {
            initAdapter(data as ArrayList<TestPassSeriesData>)
            hideLoading()
        }
    }

    private fun handleResult(resource: Resource<Any>) {
        when (resource) {
            is Resource.Loading -> handleLoading()
            is Resource.Success -> handleSuccess(resource.data)
            is Resource.Error -> handleError(resource.throwable)
        }
    }

    private fun handleLoading() {
        showLoading()
    }

    /**
     * Empty, but still called by initViews.
     */
    private fun initLayout() {}

    /**
     * Clears all padding on test_series_ll right after inflation.
     */
    private fun applyPadding(fragment: View) {
        fragment.findViewById<View>(R.id.test_series_ll).setPadding(0, 0, 0, 0)
    }

    /**
     * This is the only state that shows the pager and tabs. It is the mirror of showLoading.
     */
    private fun hideLoading() {
        requireView().findViewById<RelativeLayout>(ViewIds.progress_bar_container).visibility =
            View.GONE
        requireView().findViewById<LinearLayout>(ViewIds.empty_state_no_network_container).visibility =
            View.GONE
        requireView().findViewById<LinearLayout>(ViewIds.empty_state_error_container).visibility =
            View.GONE
        requireView().findViewById<View>(ViewIds.loading_items).visibility = View.GONE
        requireView().findViewById<ViewPager>(ViewIds.tests_vp).visibility = View.VISIBLE
        requireView().findViewById<TabLayout>(ViewIds.tests_tl).visibility = View.VISIBLE
    }

    /**
     * The order matters: the observers read viewModel, so initViewModel must run before
     * initViewModelObservers.
     */
    private fun init() {
        initViews()
        initViewModel()
        initViewModelObservers()
    }

    /**
     * Every successful emission builds a new adapter and replaces the previous one. The adapter
     * uses childFragmentManager, so the category pages belong to this fragment. setupWithViewPager
     * then rebuilds the tabs from the adapter's titles.
     */
    private fun initAdapter(categoryData: ArrayList<TestPassSeriesData>) {
        val fragments = createFragments(categoryData)
        val categoryNames = getCategoryNames(categoryData)
        adapter = TabPagerAdapter(childFragmentManager, fragments, categoryNames)
        requireView().findViewById<ViewPager>(ViewIds.tests_vp).adapter = adapter
        requireView().findViewById<TabLayout>(ViewIds.tests_tl)
            .setupWithViewPager(requireView().findViewById(ViewIds.tests_vp))
    }

    /**
     * The retry button in the no-network container and the one in the error container both trigger
     * the same refetch.
     */
    private fun initNetworkContainer() {
        requireView().findViewById<LinearLayout>(ViewIds.empty_state_no_network_container).findViewById<TextView>(
            R.id.retry
        ).setOnClickListener {
            retry()
        }
        requireView().findViewById<LinearLayout>(ViewIds.empty_state_error_container).findViewById<TextView>(
            R.id.retry
        ).setOnClickListener {
            retry()
        }
    }

    /**
     * Scoped to this fragment, so a configuration change returns the same ViewModel instance and
     * the data it already holds.
     */
    private fun initViewModel() {
        val myApplication = TBApplication.getInstance()
        viewModel = ViewModelProviders.of(
            this,
            ViewModelFactory(myApplication)
        ).get(TestSeriesCategoriesViewModel::class.java)
    }

    private fun initViewModelObservers() {
        // Observed with viewLifecycleOwner so the observer is removed with the view. A recreated
        // view subscribes again and receives the latest stored Resource.
        viewModel.getCategoriesData().observe(viewLifecycleOwner, Observer {
            handleResult(it)
        })
    }

    private fun initViews() {
        initLayout()
        initNetworkContainer()
    }

    private fun onNetworkError(throwable: Throwable) {
        // loading_items stays visible in the error states as well, because it appears to contain
        // the empty-state containers.
        requireView().findViewById<View>(ViewIds.loading_items).visibility = View.VISIBLE
        requireView().findViewById<LinearLayout>(ViewIds.empty_state_no_network_container).visibility =
            View.VISIBLE
        requireView().findViewById<LinearLayout>(ViewIds.empty_state_error_container).visibility =
            View.GONE
        requireView().findViewById<RelativeLayout>(ViewIds.progress_bar_container).visibility =
            View.GONE
        requireView().findViewById<ViewPager>(ViewIds.tests_vp).visibility = View.GONE
        requireView().findViewById<TabLayout>(ViewIds.tests_tl).visibility = View.GONE
        // After the views are switched, the no-network panel is animated in and a
        // network-not-found message is shown.
        ViewUtils.animateView(requireView().findViewById<LinearLayout>(ViewIds.empty_state_no_network_container))
        Common.showMessage(requireContext(), getString(R.string.network_not_found))
    }

    private fun onServerError(throwable: Throwable) {
        requireView().findViewById<View>(ViewIds.loading_items).visibility = View.VISIBLE
        requireView().findViewById<LinearLayout>(ViewIds.empty_state_error_container).visibility =
            View.VISIBLE
        requireView().findViewById<LinearLayout>(ViewIds.empty_state_no_network_container).visibility =
            View.GONE
        requireView().findViewById<RelativeLayout>(ViewIds.progress_bar_container).visibility =
            View.GONE
        requireView().findViewById<ViewPager>(ViewIds.tests_vp).visibility = View.GONE
        requireView().findViewById<TabLayout>(ViewIds.tests_tl).visibility = View.GONE
        ViewUtils.animateView(requireView().findViewById<LinearLayout>(ViewIds.empty_state_error_container))
        // Unlike the network case, the shown text depends on the throwable.
        val message = NetworkUtils.getErrorMessage(requireContext(), throwable)
        Common.showMessage(requireContext(), message)
    }

    /**
     * Hides both error containers and the pager, so a retry clears any earlier error screen.
     */
    private fun showLoading() {
        requireView().findViewById<View>(ViewIds.loading_items).visibility = View.VISIBLE
        requireView().findViewById<RelativeLayout>(ViewIds.progress_bar_container).visibility =
            View.VISIBLE
        requireView().findViewById<LinearLayout>(ViewIds.empty_state_no_network_container).visibility =
            View.GONE
        requireView().findViewById<LinearLayout>(ViewIds.empty_state_error_container).visibility =
            View.GONE
        requireView().findViewById<ViewPager>(ViewIds.tests_vp).visibility = View.GONE
        requireView().findViewById<TabLayout>(ViewIds.tests_tl).visibility = View.GONE
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Passing false keeps the view unattached, because the fragment manager adds it to the
        // container.
        val root = inflater.inflate(R.layout.fragment_test_pass_included_series, container, false)
        applyPadding(root)
        return root
    }

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, so coming back to the screen logs another screen-change event.
        Analytics.trackScreenChange(ScreenChangeEvent("X Screen Name"), activity)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is attached before the first fetch, so the Loading emission from loadTests
        // is handled.
        init()
        loadTests()
    }

    /**
     * Fetches the same class type again. The result comes back through the existing observer, and
     * a success replaces the adapter.
     */
    fun retry() {
        viewModel.fetchCategories(classType!!)
    }

    companion object Factory {
        private const val PARAM_CLASS_TYPE = "CLASS_TYPE"

        /**
         * For example, newInstance("X") stores "X" under "CLASS_TYPE". classType then reads it
         * back, and fetchCategories and each child fragment receive it.
         */
        fun newInstance(classType: String): TestPassIncludedTestSeriesFragment {
            val fragment = TestPassIncludedTestSeriesFragment()
            val args = Bundle()
            args.putString(PARAM_CLASS_TYPE, classType)
            fragment.arguments = args
            return fragment
        }
    }
}
