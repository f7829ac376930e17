/*
 * Shows the "all" tab of search results for a query passed in through the fragment arguments. When
 * the view is created, init wires the retry buttons, gets the activity-scoped SearchViewModel,
 * observes its defaultTabs and reattemptData, and then asks it to load. Each Success emission sets
 * up the RecyclerView on first use and submits the list to a SearchAdapter. Reattempt data is
 * handed to ReAttemptHelper and then cleared in the view model. Both view models are scoped to the
 * activity, so other fragments in the same activity get the same instances.
 */
package com.dornerio.tbapp.search.tabLayout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.emi.access.ReattemptSharedViewModel
import app.recyclerview.util.disableChangeAnimations
import app.search.SearchViewModel
import app.search.SearchViewModelFactory
import app.search.binding.AllSearchResultBinding
import app.search.decor.SearchItemDecoration
import factory.ViewModelFactory
import com.dornerio.tbapp.mivivo.ReAttemptHelper
import com.dornerio.tbapp.models.tests.DataForReattemptingTest
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.CytaNoRepo
import com.dornerio.tbapp.search.R
import com.dornerio.tbapp.search.SearchAdapter
import com.dornerio.tbapp.ui.R.id as UiIds
import com.dornerio.testapp.mobileverification.BaseMobileVerificationFragment

class AllSearchResultFragment: BaseMobileVerificationFragment() {

    lateinit var viewModel: SearchViewModel
    lateinit var binding: AllSearchResultBinding
    private lateinit var searchListLayoutManager: LinearLayoutManager
    private lateinit var searchListAdapter: SearchAdapter
    /**
     * Scoped to the activity and created lazily, so it is first built when initRecyclerView makes
     * the adapter.
     */
    private val practiceViewModel: ReattemptSharedViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            ViewModelFactory(ReattemptSharedViewModel::class, PracticeViewModelInitializer)
        ).get(
            ReattemptSharedViewModel::class.java
        )
    }

    companion object Factory {

        /**
         * A null query is stored as is, and getSearchQuery later reads it back as null.
         */
        fun newInstance(searchQuery: String?): AllSearchResultFragment {
            val fragment = AllSearchResultFragment()
            val bundle = Bundle()
            bundle.putString("search_bundle", searchQuery)
            fragment.arguments = bundle
            return fragment
        }
    }

    private fun initRecyclerView() {
        var layoutManagerOrientation = LinearLayoutManager.VERTICAL

        // showSearchResults runs on every Success emission, so the layout manager is created only
        // the first time for each view.
        if (binding.allSearchResultRv.layoutManager == null) {
            searchListLayoutManager = LinearLayoutManager(activity, layoutManagerOrientation, false)
            binding.allSearchResultRv.layoutManager = searchListLayoutManager
        }

        // The adapter is built once per view and keeps references to both view models and to the
        // fragment manager.
        if (binding.allSearchResultRv.adapter == null) {
            searchListAdapter =
                SearchAdapter(
                    requireContext(),
                    parentFragmentManager,
                    "All Search",
                    lifecycle,
                    viewModel,
                    practiceViewModel,
                    requireActivity()
                )
            binding.allSearchResultRv.adapter = searchListAdapter
            binding.allSearchResultRv.disableChangeAnimations()
        }

        // Without this check, every Success emission would add another divider decoration to the
        // same list.
        if (binding.allSearchResultRv.itemDecorationCount == 0) {
            binding.allSearchResultRv.addItemDecoration(SearchItemDecoration(requireContext(), R.drawable.horizontal_divider))
        }
    }

    private fun showSearchResults(result: RequestResult.Success<*>) {
        initRecyclerView()
        // result.data must be an ArrayList, because any other type throws ClassCastException at
        // this cast.
        searchListAdapter.submitList(result.data as ArrayList<*>)
    }

    private fun reattemptTest(test: DataForReattemptingTest) {
        ReAttemptHelper.handleReattempt(test, activity, context, childFragmentManager);
        // LiveData redelivers its last value to each new observer, so the data is cleared after
        // use to keep a recreated view from launching the reattempt again.
        viewModel.clearReattemptData()
    }

    private fun trackScreenView() {
        // setUserVisibleHint can arrive while the fragment is detached, so tracking happens only
        // once it is added and shown to the user.
        if (isAdded && userVisibleHint) {
            viewModel.recordSearchType("all_result")
        }
    }

    /**
     * initViewModel must run before the observers and the fetch, because viewModel is lateinit and
     * reading it earlier throws.
     */
    private fun init() {
        initViews()
        initViewModel()
        initViewModelObservers()
        fetchSearchResults()
    }

    private fun initNetworkContainer() {
        // Retry clicks are accepted but trigger no action.
        view?.findViewById<View>(UiIds.empty_state_no_network_container)?.run {
            findViewById<TextView>(R.id.retry)?.setOnClickListener {
            }
        }
        view?.findViewById<View>(UiIds.empty_state_error_container)?.run {
            findViewById<TextView>(R.id.retry)?.setOnClickListener {
            }
        }
    }

    private fun initViewModel() {
        // ViewModelProvider uses this factory only when the activity has no SearchViewModel yet,
        // so the query from the first fragment to create it is the one the view model keeps.
        val searchViewModelFactory = SearchViewModelFactory(getSearchQuery(), resources)
        viewModel = ViewModelProvider(
            requireActivity(), searchViewModelFactory
        )[SearchViewModel::class.java]
    }

    private fun initViewModelObservers() {
        // Observers are bound to the view lifecycle and are removed when the view is destroyed.
        // Results that are not Success are ignored here.
        viewModel.defaultTabs.observe(viewLifecycleOwner) {
            if (it is RequestResult.Success) showSearchResults(it)
        }

        viewModel.reattemptData.observe(viewLifecycleOwner) {
            it?.let {
                reattemptTest(it)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view returned by the superclass is discarded, and the data-binding root is used as
        // the fragment's view.
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.all_search_result_fragment,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        trackScreenView()
    }

    private fun fetchSearchResults() {
        viewModel.loadDefaultTabs()
    }

    private fun getSearchQuery(): String? {
        // Returns null when the fragment has no arguments or no stored query.
        return arguments?.getString("search_bundle")
    }

    private fun initViews() {
        initNetworkContainer()
    }


}

/**
 * Called by the factory only when the activity has no ReattemptSharedViewModel yet; each call
 * builds a new CytaNoRepo.
 */
private object PracticeViewModelInitializer : Function0<ReattemptSharedViewModel> {
    override fun invoke(): ReattemptSharedViewModel {
        return ReattemptSharedViewModel(CytaNoRepo())
    }
}
