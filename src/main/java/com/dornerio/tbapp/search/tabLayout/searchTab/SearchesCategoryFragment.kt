/*
 * A fragment that shows one category of search results as a vertical list, loaded page by page.
 * newInstance stores a SearchesCategoryBundle under "search_bundle"; onViewCreated reads it back,
 * wires the list's scroll listener, creates a fragment-scoped CategorySearchViewModel and an
 * activity-scoped SearchViewModel, and starts observing both. Each onResume asks for results; each
 * Success builds the RecyclerView once and submits the new list. Scrolling down near the end
 * requests another page, with isLoading holding back repeats until a result arrives. Retry data
 * posted to the shared SearchViewModel goes to ReAttemptHelper and is then cleared.
 */
package com.dornerio.tbapp.search.tabLayout.searchTab

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import categorysearch.CategorySearchViewModel
import categorysearch.CategorySearchViewModelFactory
import com.dornerio.tbapp.mivivo.ReAttemptHelper
import com.dornerio.tbapp.models.tests.DataForReattemptingTest
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.CytaNoRepo
import com.dornerio.tbapp.search.R
import com.dornerio.tbapp.search.SearchAdapter
import com.dornerio.testapp.mobileverification.BaseMobileVerificationFragment
import app.emi.access.ReattemptSharedViewModel
import app.ui.viewutils.isNearEnd
import app.search.binding.SearchesCategoryBinding
import app.search.decor.SearchItemDecoration
import app.search.SearchViewModel
import app.search.SearchViewModelFactory
import viewmodelfactory.ViewModelInitializer
import app.ui.viewutils.disableItemChangeAnimations

class SearchesCategoryFragment : BaseMobileVerificationFragment() {

    /**
     * Scoped to the activity, so other fragments of the same activity get the same instance. It is
     * created lazily, on first use, which happens when setupRecyclerView builds the adapter.
     */
    private val practiceViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            ViewModelInitializer(ReattemptSharedViewModel::class) { ReattemptSharedViewModel(CytaNoRepo()) }
        ).get(ReattemptSharedViewModel::class.java)
    }

    /**
     * Passed to fetchSearchResults. It is true from construction until the first onPause.
     */
    private var isActive: Boolean = true

    /**
     * Assigned in initViewModel. Reading it before onViewCreated throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: CategorySearchViewModel

    private lateinit var binding: SearchesCategoryBinding

    private lateinit var searchViewModel: SearchViewModel

    /**
     * Set only when the arguments hold a parcelable under "search_bundle". Otherwise it stays
     * uninitialized, and loadSearches throws on access.
     */
    private lateinit var searchesCategoryBundle: SearchesCategoryBundle

    // manual paging
    private var isLoading = false
    /**
     * Assigned only in setupRecyclerView, on the first Success that carries data.
     */
    private lateinit var searchListLayoutManager: LinearLayoutManager

    private lateinit var searchListAdapter: SearchAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.searches_cateogory_fragment, container, false)
        return binding.root
    }

    override fun onPause() {
        // Cleared before super.onPause; onResume sets it back to true.
        isActive = false
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        isActive = true
        // Runs on every resume, after init has set viewModel and the bundle; forceFetch is false
        // here. isActive is set back to true before the fetch.
        loadSearches(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    /**
     * fetchIfVisible reads viewModel and the bundle, which exist only after init has run.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        fetchIfVisible()
    }

    /**
     * term and type are asserted non-null, so a null value throws here. A missing targetId is sent
     * as an empty string.
     */
    private fun loadSearches(forceFetch: Boolean) {
        viewModel.fetchSearchResults(
            searchesCategoryBundle.term!!,
            searchesCategoryBundle.type!!,
            forceFetch,
            isActive,
            searchesCategoryBundle.targetId ?: ""
        )
    }

    private fun getCategoryId() = searchesCategoryBundle.searchScreenType

    private fun initViews() {
        initNetworkContainer()
    }

    /**
     * readArguments must come first, because initViewModel and setupRecyclerView read the bundle.
     * Observers are attached only after the view models exist.
     */
    private fun init() {
        readArguments()
        initViews()
        setupScrollListener()
        initViewModel()
        initViewModelObservers()
    }

    private fun initNetworkContainer() {
        // Retry taps are consumed without triggering a reload
        view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.empty_state_no_network_container)
            ?.findViewById<TextView>(R.id.retry)
            ?.setOnClickListener { }

        view?.findViewById<View>(com.dornerio.tbapp.ui.R.id.empty_state_error_container)
            ?.findViewById<TextView>(R.id.retry)
            ?.setOnClickListener { }
    }

    private fun initViewModel() {
        // Scoped to this fragment, so each category tab keeps its own results.
        viewModel = ViewModelProviders.of(
            this,
            CategorySearchViewModelFactory(getCategoryId(), resources)
        )
            .get(CategorySearchViewModel::class.java)

        // Scoped to the activity and shared across tabs. Once an instance exists, the provider
        // returns it and does not use this factory, so a later tab's category id does not reach
        // it.
        searchViewModel = ViewModelProviders.of(
            requireActivity(),
            SearchViewModelFactory(getCategoryId(), resources)
        )
            .get(SearchViewModel::class.java)
    }

    private fun initViewModelObservers() {
        // Bound to viewLifecycleOwner, so observers stop when the view is destroyed and are added
        // again for a new view.
        viewModel.results.observe(viewLifecycleOwner, ::handleResult)
        searchViewModel.reattemptData.observe(viewLifecycleOwner, Observer { reaatemptData ->
            reaatemptData?.let(::handleReattempt)
        })
    }

    /**
     * Any other RequestResult subtype is ignored.
     */
    private fun handleResult(result: RequestResult<*>) {
        when (result) {
            is RequestResult.Loading -> showLoading()
            is RequestResult.Success<*> -> handleSuccess(result)
            is RequestResult.Error -> showError()
            else -> {}
        }
    }

    /**
     * When data is null, the list and isLoading stay as they were. The data must be an ArrayList,
     * or the cast throws ClassCastException.
     */
    private fun handleSuccess(result: RequestResult.Success<*>) {
        result.data?.let { items ->
            setupRecyclerView()
            searchListAdapter.submitList(items as ArrayList<Any?>)
            isLoading = false

            fetchIfVisible()
        }
    }

    private fun showError() {
        isLoading = false
    }

    private fun handleReattempt(test: DataForReattemptingTest) {
        ReAttemptHelper.handleReattempt(test, activity, context, childFragmentManager)
        // Clearing stops a new observer, such as the one added after view recreation, from
        // receiving the same retry data again.
        searchViewModel.clearReattemptData()
    }

    private fun showLoading() {
    }

    private fun setupScrollListener() {

        binding.searchesCategoryRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // Only downward scrolls (dy > 0) can load more. With dy = -12 nothing happens.
                if (dy > 0) {
                    loadMoreIfNeeded()
                }
            }
        })
    }

    private fun loadMoreIfNeeded() {
        // isLoading blocks repeat loadMore calls while a page is in flight; a Success or an Error
        // result clears it.
        val isThresholdReached: Boolean = searchListLayoutManager.isNearEnd()

        // The first scroll event near the end sets isLoading and calls loadMore. Later events skip
        // the call until handleSuccess or showError clears the flag.
        if (isThresholdReached && !isLoading) {
            isLoading = true
            viewModel.loadMore()
        }
    }

    private fun setupRecyclerView() {

        // Each guard below keeps repeated Success results from rebuilding the layout manager,
        // adapter or divider of the current view; the adapter only receives the new list.
        if (binding.searchesCategoryRv.layoutManager == null) {
            searchListLayoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            binding.searchesCategoryRv.layoutManager = searchListLayoutManager
        }

        if (binding.searchesCategoryRv.adapter == null) {
            // Building the adapter is the first read of practiceViewModel, so the lazy shared view
            // model is created here.
            searchListAdapter = SearchAdapter(
                requireContext(),
                parentFragmentManager,
                "Search Category",
                lifecycle,
                searchViewModel,
                practiceViewModel,
                requireActivity()
            )
            binding.searchesCategoryRv.adapter = searchListAdapter
            binding.searchesCategoryRv.disableItemChangeAnimations()
        }

        if (binding.searchesCategoryRv.itemDecorationCount == 0) {
            binding.searchesCategoryRv.addItemDecoration(
                SearchItemDecoration(
                    requireContext(),
                    com.dornerio.tbapp.resource_module.R.drawable.horizontal_divider,
                    searchesCategoryBundle.type!!
                )
            )
        }
    }

    private fun readArguments() {
        // API 33 and above use the typed getParcelable overload, and older versions use the
        // untyped one. Both read the same key.
        arguments?.let { args ->
            val bundle = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getParcelable<SearchesCategoryBundle>("search_bundle", SearchesCategoryBundle::class.java)
            } else {
                args.getParcelable<SearchesCategoryBundle>("search_bundle")
            }

            bundle?.let { searchesCategoryBundle = it }
        }
    }

    private fun fetchIfVisible() {
        // Acts only while the fragment is added and visible to the user. In that case it copies
        // the bundle's type onto the view model.
        if (isAdded && userVisibleHint) viewModel.type = searchesCategoryBundle.type!!
    }

    companion object {
        /**
         * The key written here must match the one readArguments reads.
         */
        fun newInstance(searchesCategoryBundle: SearchesCategoryBundle): SearchesCategoryFragment {

            val args = Bundle().apply {
                putParcelable("search_bundle", searchesCategoryBundle)
            }

            return SearchesCategoryFragment().apply {
                arguments = args
            }

        }
    }
}
