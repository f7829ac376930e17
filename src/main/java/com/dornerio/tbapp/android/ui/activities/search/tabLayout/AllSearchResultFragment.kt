/*
 * Displays the search results for one query as a vertical list inside a search tab. newInstance
 * stores the query in the arguments. Once the activity is created, init wires the retry views and
 * gets a SearchViewModel scoped to the host activity, so fragments of the same activity share one
 * instance. It then observes that view model's results and asks it for the initial load. Each
 * emission's data is handed to the adapter, and the RecyclerView is set up lazily on the first
 * emission. Becoming visible to the user also requests a load with the "all_result" key.
 */
package com.dornerio.tbapp.android.ui.activities.search.tabLayout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.R
import com.dornerio.tbapp.R.id as ViewIds
import com.dornerio.tbapp.android.base.BaseFragment
import app.filter.adapters.SearchResultAdapter
import com.dornerio.study_module.ui.searchScreen.SearchViewModel
import com.dornerio.tbapp.android.ui.activities.search.SearchViewModelFactory
import com.dornerio.tbapp.android.ui.activities.testSeriesSections.RecyclerViewHelper
import com.dornerio.tbapp.network.RequestResult

/**
 * Represents the All Search Result page of the Search Screen
 */
class AllSearchResultFragment : BaseFragment() {

    companion object {
        /**
         * The query may be null; getSearchQuery reads it back under the same "search_bundle" key,
         * so the two keys must stay identical.
         */
        fun newInstance(searchQuery: String?) : AllSearchResultFragment {
            val bundle = Bundle()
            bundle.putString("search_bundle", searchQuery)

            return AllSearchResultFragment().apply {
                arguments = bundle
            }
        }
    }

    /**
     * Assigned in initViewModel; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: SearchViewModel
    /**
     * Assigned only by setupRecyclerView, when the RecyclerView has no adapter yet.
     */
    private lateinit var searchListAdapter: SearchResultAdapter
    private lateinit var searchListLayoutManager: LinearLayoutManager

    private fun loadInitialResults() {
        viewModel.loadInitial()
    }

    /**
     * Null when the fragment has no arguments or the key is absent.
     */
    private fun getSearchQuery() = arguments?.getString("search_bundle")

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.all_search_result_fragment, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Runs after onCreateView, so requireView() and requireActivity() both succeed inside
        // init.
        init()
    }

    /**
     * initViewModel must precede the observer and load steps, which read the lateinit viewModel.
     */
    private fun init() {
        initViews()
        initViewModel()
        initViewModelObservers()
        loadInitialResults()
    }

    private fun initViewModelObservers() {
        // Bound to viewLifecycleOwner, so showResults, which calls requireView(), is not called
        // after the view is destroyed.
        viewModel.results().observe(
            viewLifecycleOwner,
            Observer {
                showResults(it as RequestResult.Success<Any>)
            }
        )
    }

    private fun showResults(result: RequestResult.Success<Any>) {
        setupRecyclerView()
        // submitList replaces the adapter's whole list with this emission's data.
        searchListAdapter.submitList(result.data as ArrayList<*>)
    }

    /**
     * Each check makes the setup run once per view. On the third emission, for example, the layout
     * manager and adapter are non-null and the decoration count is 1, so nothing changes. Without
     * the count check, every result would add another divider.
     */
    private fun setupRecyclerView() {
        if (requireView().findViewById<RecyclerView>(ViewIds.all_search_result_rv).layoutManager == null) {
            searchListLayoutManager = LinearLayoutManager(activity,RecyclerView.VERTICAL,false)
            requireView().findViewById<RecyclerView>(ViewIds.all_search_result_rv).apply {
                layoutManager = searchListLayoutManager
            }
        }

        if (requireView().findViewById<RecyclerView>(ViewIds.all_search_result_rv).adapter == null) {
            searchListAdapter = SearchResultAdapter(requireContext())
            requireView().findViewById<RecyclerView>(ViewIds.all_search_result_rv).apply {
                adapter = searchListAdapter
            }

            requireView().findViewById<RecyclerView>(ViewIds.all_search_result_rv).apply {
                // Runs only alongside a freshly created adapter, so it is applied once per
                // RecyclerView instance.
                RecyclerViewHelper.configure(this)
            }
        }

        if (requireView().findViewById<RecyclerView>(ViewIds.all_search_result_rv).itemDecorationCount == 0) {
            requireView().findViewById<RecyclerView>(ViewIds.all_search_result_rv).apply {
                addItemDecoration(HorizontalDividerDecoration(requireContext(), R.drawable.horizontal_divider))
            }
        }
    }

    private fun initViewModel() {
        // Activity scope means the factory's query only matters when the activity has no
        // SearchViewModel yet; later calls return the existing one.
        viewModel = ViewModelProviders.of(requireActivity(), SearchViewModelFactory(getSearchQuery())).get(SearchViewModel::class.java)
    }

    private fun initViews() {
        initNetworkContainer()
    }

    /**
     * Both containers hold a view with id retry, so each lookup starts from its own container to
     * reach the right one.
     */
    private fun initNetworkContainer() {
        requireView().apply {
            findViewById<LinearLayout>(ViewIds.empty_state_no_network_container)
                .findViewById<TextView>(R.id.retry)
                .setOnClickListener(NoNetworkRetryListener)

            findViewById<LinearLayout>(ViewIds.empty_state_error_container)
                .findViewById<TextView>(R.id.retry)
                .setOnClickListener(ErrorRetryListener)
        }
    }

    /**
     * This can be called before the fragment is attached, which is why loadIfVisible checks
     * isAdded.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        loadIfVisible()
    }

    private fun loadIfVisible() {
        if (isAdded && userVisibleHint) {
            viewModel.load("all_result")
        }
    }
}
