/*
 * Shows a row of search tabs for one search term, each tab backed by its own child results
 * fragment in a view pager. When the view is created, init reads the parcelable bundle from the
 * arguments, wires the retry buttons and gets an activity-scoped view model. It then subscribes to
 * the model's tab and loading streams and asks it to fetch tabs for the bundle's term and target
 * id. Each result arrives as a RequestResult: success records the tab list, indexes tab ids and
 * builds the pager, while an error picks the offline or server empty state from current
 * connectivity.
 */
package com.dornerio.tbapp.search.tabLayout.searchTab

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.adapter.FragmentManagerAdapter
import app.errors.NetworkUtils
import app.search.SearchViewModel
import app.search.SearchViewModelFactory
import app.search.binding.TestsTabsBinding
import app.ui.dimens.AppViewUtils
import com.google.android.material.tabs.TabLayoutMediator
import com.dornerio.tbapp.base.utils.AnimUtils
import com.dornerio.tbapp.libs.LibsCommon
import com.dornerio.tbapp.models.search.SearchTabType
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.ui.R
import com.dornerio.testapp.mobileverification.BaseMobileVerificationFragment

class SearchesCategoryTestFragment : BaseMobileVerificationFragment() {
    private lateinit var binding: TestsTabsBinding
    private lateinit var searchViewModel: SearchViewModel
    private lateinit var searchTabsList: ArrayList<SearchTabType>
    private lateinit var searchesCategoryBundle: SearchesCategoryBundle
    private var tabAdapter: FragmentManagerAdapter? = null
    private val tabPositions = HashMap<String, Int>()


    companion object {
        // Stores the bundle under "search_bundle", the same key readBundleArguments reads back.
        fun newInstance(searchesCategoryBundle: SearchesCategoryBundle): SearchesCategoryTestFragment {

            val bundle = Bundle()
            bundle.putParcelable("search_bundle", searchesCategoryBundle)

            val fragment = SearchesCategoryTestFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Builds one child fragment per tab type in list order, so pager position i matches tab i; a
     * null term becomes an empty string.
     */
    private fun createTabFragments(list: ArrayList<SearchTabType>): List<Fragment> {
        return list.map {
            createCategoryFragment(
                searchesCategoryBundle.term ?: "",
                it.id
            )
        }
    }

    private fun createCategoryFragment(term: String, id: String): SearchesCategoryFragment {
        // Each child gets the tab id, this fragment's category id and the bundle's target id,
        // which is empty when absent.
        val searchesCategoryBundle =
            SearchesCategoryBundle(
                term,
                id,
                getCategoryId(),
                getTargetId()
            )
        return SearchesCategoryFragment.newInstance(searchesCategoryBundle)
    }

    /**
     * Titles are string resources resolved in list order, matching the fragment order used by the
     * pager.
     */
    private fun getTabTitles(list: ArrayList<SearchTabType>): List<String> {
        return list.map {
            getString(it.title)
        }
    }

    /**
     * Uses the typed getParcelable on API 33 and up and the older overload below it. If the
     * arguments or the parcelable are absent, the lateinit field stays unset, and the first later
     * read of it throws.
     */
    private fun readBundleArguments() {

        arguments?.let { bundle ->
            val searchBundle = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) bundle.getParcelable(
                "search_bundle",
                SearchesCategoryBundle::class.java
            )
            else bundle.getParcelable<SearchesCategoryBundle>("search_bundle")
            searchBundle?.let {
                searchesCategoryBundle = it
            }
        }

    }



    private fun getTargetId(): String {
        // An absent target id in the bundle gives an empty string, not null.
        return searchesCategoryBundle.targetId ?: ""
    }


    /**
     * Does nothing when either the target id or the term is null; otherwise the view model
     * publishes its result through testTabs, which handleResult consumes. Retry calls this too.
     */
    private fun fetchSearchResults() {
        val targetId = searchesCategoryBundle.targetId ?: return
        val query = searchesCategoryBundle.term ?: return
        searchViewModel.fetchTestSearchTabs(query, targetId)
    }

    private fun setupTabs(list: ArrayList<SearchTabType>) {
        val fragments = createTabFragments(list)
        tabAdapter =
            FragmentManagerAdapter(childFragmentManager, lifecycle, fragments)

        binding.viewPager.adapter = tabAdapter

        val tabTitles = getTabTitles(list)

        // Attaching fills the tab layout from the pager adapter, so it must run before the margin
        // loop reads tabCount; each title is looked up by pager position.
        TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager
        ) { tab, position ->
            tab.text = tabTitles[position]
        }.attach()

        // Apply margins to each tab
        for (i in 0 until binding.tabLayout.tabCount) {
            // The tab layout's first child holds the tab views, so its child i is tab i; margins
            // are dp converted to pixels, for example 4dp left and 6dp right, and requestLayout
            // applies them.
            val tab = (binding.tabLayout.getChildAt(0) as ViewGroup).getChildAt(i)
            val layoutParams = tab.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.setMargins(
                AppViewUtils.systemDpToPx(4),
                AppViewUtils.systemDpToPx(8),
                AppViewUtils.systemDpToPx(6),
                AppViewUtils.systemDpToPx(8)
            )
            tab.requestLayout()
        }
    }

    /**
     * Dispatches each emission from testTabs; the when covers Loading, Success and Error.
     */
    private fun handleResult(result: RequestResult<*>) {
        when (result) {
            is RequestResult.Loading -> showLoading()
            is RequestResult.Success -> handleSuccess(result)
            is RequestResult.Error -> handleError(result)
        }

    }

    private fun showLoading() {
        binding.loadingItems.visibility = View.GONE
    }

    /**
     * A null payload is ignored. The list is indexed every time, but the pager is built only when
     * there are at least two tabs, so a single tab or an empty list leaves the pager without an
     * adapter.
     */
    private fun handleSuccess(success: RequestResult.Success<*>) {
        val data = success.data ?: return
        if (data is ArrayList<*>) {
            searchTabsList = data as ArrayList<SearchTabType>
        }
        val list = data as ArrayList<SearchTabType>
        indexTabs(list)
        if (searchTabsList.size > 1) {
            setupTabs(list)
        }
    }

    /**
     * Connectivity at the moment of the error decides the empty state: online means the server
     * failed, offline means there is no network.
     */
    private fun handleError(error: RequestResult.Error<*>) {
        val throwable = error.throwable
        if (NetworkUtils.isOnline(requireContext())) {
            onServerError(throwable)
        } else {
            onNetworkError(throwable)
        }
    }

    /**
     * Scoped to the activity, so fragments of the same activity share this view model; the factory
     * takes the category id, which requires the bundle to be read already.
     */
    private fun initViewModel() {
        searchViewModel = ViewModelProvider(requireActivity(),
            SearchViewModelFactory(getCategoryId(), resources)
        ).get(SearchViewModel::class.java)
    }

    /**
     * Both observers use viewLifecycleOwner, so they stop with the view; the loading observer
     * shows the tab frame on true and never hides it.
     */
    private fun initViewModelObservers() {
        searchViewModel.testTabs.observe(viewLifecycleOwner) { result ->
            handleResult(result)
        }
        searchViewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading == true) {
                binding.tabFrame.visibility = View.VISIBLE
            }
        }
    }

    private fun initViews() {
        initNetworkContainer()
    }

    /**
     * Both empty-state containers carry a retry text, and clicking either one refetches with the
     * same term and target id. Views that are missing are skipped through the safe calls.
     */
    private fun initNetworkContainer() {
        view?.findViewById<View>(R.id.empty_state_no_network_container)
            ?.findViewById<TextView>(com.dornerio.tbapp.search.R.id.retry)
            ?.setOnClickListener {
                retry()
            }

        view?.findViewById<View>(R.id.empty_state_error_container)
            ?.findViewById<TextView>(com.dornerio.tbapp.search.R.id.retry)
            ?.setOnClickListener {
                retry()
            }
    }


    private fun retry() {
        fetchSearchResults()
    }

    /**
     * The bundle's searchScreenType serves as the category id, both for the view model factory and
     * for each child's bundle.
     */
    private fun getCategoryId(): String {
        return searchesCategoryBundle.searchScreenType
    }

    /**
     * Arguments are read first because every later step reads the bundle; observers are attached
     * before the fetch so that its results reach handleResult.
     */
    private fun init() {
        readBundleArguments()
        initViews()
        initViewModel()
        initViewModelObservers()
        initNetworkContainer()
        fetchSearchResults()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        // Inflated through data binding, so binding is ready before onViewCreated runs init.
        binding =
            DataBindingUtil.inflate(
                inflater,
                com.dornerio.tbapp.search.R.layout.searches_category_test_fragment,
                container,
                false
            )
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

    /**
     * Shows the no-network container with an animation, hides the error and progress containers,
     * and shows a toast.
     */
    private fun onNetworkError(t: Throwable?) {
        binding.loadingItems.visibility = View.VISIBLE
        view?.findViewById<View>(R.id.empty_state_no_network_container)?.visibility = View.VISIBLE
        view?.findViewById<View>(R.id.empty_state_error_container)?.visibility = View.GONE
        view?.findViewById<View>(R.id.progress_bar_container)?.visibility = View.GONE
        AnimUtils.showWithAnimation(view?.findViewById(R.id.empty_state_no_network_container))
        LibsCommon.showToast(
            requireContext(),
            getString(com.dornerio.tbapp.resource_module.R.string.network_not_found)
        )
    }

    /**
     * Mirrors onNetworkError for the server case, with the toast text derived from the throwable.
     */
    private fun onServerError(throwable: Throwable?) {
        binding.loadingItems.visibility = View.VISIBLE
        view?.findViewById<View>(R.id.empty_state_error_container)?.visibility = View.VISIBLE
        view?.findViewById<View>(R.id.empty_state_no_network_container)?.visibility = View.GONE
        view?.findViewById<View>(R.id.progress_bar_container)?.visibility = View.GONE
        AnimUtils.showWithAnimation(view?.findViewById(R.id.empty_state_error_container))
        val errorText = NetworkUtils.getErrorDetails(requireContext(), throwable!!)
        LibsCommon.showToast(requireContext(), errorText)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    /**
     * Maps each tab id to its position. The map is cleared first so a new list replaces stale
     * entries, and a duplicate id keeps the later index; for example, ids a and b give a→0 and
     * b→1.
     */
    private fun indexTabs(list: ArrayList<SearchTabType>) {
        tabPositions.clear()
        list.forEachIndexed { index, tab ->
            tabPositions[tab.id] = index
        }
    }

}
