/*
 * Shows one category's search results as a paged vertical list. newInstance packs a
 * SearchesCategoryBundle into the arguments. When the view is created, init reads the bundle back,
 * wires the retry and scroll listeners, and creates a fragment-scoped SearchesCategoryViewModel.
 * It then observes that view model and loads the category by the bundle's title and query. Results
 * arrive as Loading, Success or Error. A success with data fills the list, clears loadingMore and,
 * if the tab is visible, requests a page for the query. Scrolling down to the end calls loadMore,
 * and loadingMore keeps only one such request pending.
 */
package com.dornerio.tbapp.android.ui.activities.search.tabLayout.searchTab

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
import com.dornerio.tbapp.android.ui.activities.search.tabLayout.HorizontalDividerDecoration
import com.dornerio.tbapp.android.ui.activities.testSeriesSections.RecyclerViewHelper
import com.dornerio.tbapp.network.RequestResult

class SearchesCategoryFragment : BaseFragment() {

    companion object {
        /**
         * The "search_bundle" key must match the one readBundleArgs uses.
         */
        fun newInstance(searchesCategoryBundle: SearchesCategoryBundle) : SearchesCategoryFragment {
            val args = Bundle()
            args.putParcelable("search_bundle", searchesCategoryBundle)

            val fragment = SearchesCategoryFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Set only by readBundleArgs; if the parcelable is missing it stays unset, and categoryKey and
     * the load calls throw.
     */
    private lateinit var searchesCategoryBundle: SearchesCategoryBundle
    private lateinit var viewModel: SearchesCategoryViewModel
    private lateinit var searchListAdapter: SearchResultAdapter
    private lateinit var searchListLayoutManager: LinearLayoutManager
    /**
     * Set in checkLoadMore; cleared in showSuccess for non-null data and in onFailure.
     */
    private var loadingMore = false

    /**
     * Reads through to the bundle on every access, so readBundleArgs must have run first.
     */
    private val categoryKey: String?
        get() = searchesCategoryBundle.key

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        return inflater.inflate(R.layout.searches_cateogory_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Called from onViewCreated, so every requireView() call inside init has a view.
        init()
    }

    private fun init() {
        // Must come first, because initViewModel (through categoryKey) and loadCategoryData read
        // the bundle.
        readBundleArgs()
        initViews()
        setupScrollListener()
        initViewModel()
        initViewModelObservers()
        loadCategoryData()
    }

    private fun loadCategoryData() {
        // Both fields are asserted non-null; a null title or query throws NullPointerException
        // here.
        viewModel.loadCategory(searchesCategoryBundle.title!!, searchesCategoryBundle.query!!)
    }

    private fun readBundleArgs() {
        arguments?.getParcelable<SearchesCategoryBundle>("search_bundle")?.run {
            searchesCategoryBundle = this
        }
    }

    private fun setupScrollListener() {
        requireView().findViewById<RecyclerView>(ViewIds.searches_category_rv)
            .addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Only downward scrolls count; upward scrolls (dy < 0) and dy of 0 never
                    // request more.
                    if (dy > 0)
                        checkLoadMore()
                }
            })
    }

    /**
     * Example: two scroll callbacks arrive at the end before a result. The first sets loadingMore
     * and calls loadMore. The second sees the flag and does nothing.
     */
    private fun checkLoadMore() {
        // loadingMore allows only one loadMore request at a time. It stays set until the next
        // non-null success or an error clears it.
        if (RecyclerViewHelper.isScrolledToEnd(searchListLayoutManager) && !loadingMore) {
            loadingMore = true
            viewModel.loadMore()
        }
    }

    private fun initViewModelObservers() {
        // Bound to the view's lifecycle, so the observer goes with the view.
        viewModel.results.observe(
            viewLifecycleOwner,
            Observer {
                // Every emission is treated as a RequestResult and routed by its state.
                dispatchResult(it as RequestResult<*>)
            }
        )
    }

    private fun dispatchResult(result: RequestResult<*>) {
        when (result) {
            is RequestResult.Loading -> onLoading()
            is RequestResult.Success<*> -> showSuccess(result)
            is RequestResult.Error -> onFailure()
        }
    }

    private fun onLoading() {
    }

    private fun showSuccess(result: RequestResult.Success<*>) {
        // When data is null, the list is left as it is and loadingMore stays set.
        result.data?.run {
            setupRecyclerView()
            searchListAdapter.submitList(this as ArrayList<*>)

            loadingMore = false
            // After each success with data, a visible tab also asks the view model for a page of
            // the same query.
            loadIfVisible()
        }
    }

    /**
     * Same once-per-view setup as in AllSearchResultFragment: later emissions find the layout
     * manager, adapter and one divider already present and change nothing.
     */
    private fun setupRecyclerView() {
        if (requireView().findViewById<RecyclerView>(ViewIds.searches_category_rv).layoutManager == null) {
            searchListLayoutManager = LinearLayoutManager(activity,RecyclerView.VERTICAL,false)
            requireView().findViewById<RecyclerView>(ViewIds.searches_category_rv).apply {
                layoutManager = searchListLayoutManager
            }
        }

        if (requireView().findViewById<RecyclerView>(ViewIds.searches_category_rv).adapter == null) {
            searchListAdapter = SearchResultAdapter(requireContext())
            requireView().findViewById<RecyclerView>(ViewIds.searches_category_rv).apply {
                adapter = searchListAdapter
            }
            requireView().findViewById<RecyclerView>(ViewIds.searches_category_rv).apply {
                RecyclerViewHelper.configure(this)
            }
        }

        if (requireView().findViewById<RecyclerView>(ViewIds.searches_category_rv).itemDecorationCount == 0) {
            requireView().findViewById<RecyclerView>(ViewIds.searches_category_rv).apply {
                addItemDecoration(HorizontalDividerDecoration(requireContext(), R.drawable.horizontal_divider))
            }
        }
    }

    private fun onFailure() {
        // Clearing the flag lets the next scroll to the end call loadMore again.
        loadingMore = false
    }

    private fun loadIfVisible() {
        if (isAdded && userVisibleHint) {
            // The query is asserted non-null and throws NullPointerException when absent.
            viewModel.loadPage(searchesCategoryBundle.query!!)
        }
    }

    private fun initViewModel() {
        // Scoped to this fragment, so each category tab gets its own view model, created with that
        // tab's key.
        viewModel = ViewModelProviders.of(this, SearchesCategoryViewModelFactory(categoryKey)).get(SearchesCategoryViewModel::class.java)
        val parentViewModel = ViewModelProviders.of(requireActivity(), SearchViewModelFactory(categoryKey)).get(SearchViewModel::class.java)
    }

    private fun initViews() {
        initNetworkContainer()
    }

    /**
     * Both containers hold a view with id retry, so each lookup starts from its own container.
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
     * May run before the fragment is added; loadIfVisible's isAdded check skips the load then.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        loadIfVisible()
    }
}
