package com.dornerio.tbapp.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.FragmentManagerAdapter
import app.errors.NetworkUtils
import app.search.SearchViewModel
import app.search.SearchViewModelFactory
import app.search.binding.SearchFragmentBinding
import app.search.event.SearchTermClickEvent
import app.search.viewholder.SearchAdapter as SearchTermsAdapter
import com.dornerio.tbapp.general.Common
import com.dornerio.tbapp.models.search.SearchTabType
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.search.tabLayout.AllSearchResultFragment
import com.dornerio.tbapp.search.tabLayout.searchTab.SearchesCategoryBundle
import com.dornerio.tbapp.search.tabLayout.searchTab.SearchesCategoryFragment
import com.google.android.material.tabs.TabLayoutMediator
import de.greenrobot.event.EventBus
import events.ViewMoreClickedEvent

/**
 * The search screen hosted by SearchActivity, opened with the screen type, target, search term and
 * tab it searches in. A submitted term is searched globally; the result comes back as tabs ("all
 * results" and one for each kind of result found) on the tab row under the search box, each over
 * its page of result rows. Before a search, the list under the search box shows the recent searches
 * of this screen type; while the student types, the backend's suggestions for the text. A tapped
 * recent search or suggestion is searched.
 */
class SearchFragment : Fragment() {

    private lateinit var binding: SearchFragmentBinding
    private lateinit var viewModel: SearchViewModel
    private var searchTabsList = ArrayList<SearchTabType>()
    private val tabPositions = HashMap<String, Int>()
    private var tabMediator: TabLayoutMediator? = null
    private lateinit var termsAdapter: SearchTermsAdapter

    /** The term last submitted, until the student changes the text; suggestions are not shown meanwhile. */
    private var submittedQuery: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.search_fragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel()
        initViewModelObservers()
        initViews()
        // A term handed in by the caller is searched at once, as if the student had submitted it.
        if (getSearchTerm().isNotEmpty()) {
            binding.bottomState.searchView.setQuery(getSearchTerm(), true)
        } else {
            viewModel.fetchSearchResults(getScreenType())
        }
    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    private fun initViewModel() {
        // Scoped to the activity, so the result tabs share this view model and its repo's rows.
        viewModel = ViewModelProvider(
            requireActivity(), SearchViewModelFactory(getScreenType(), resources)
        )[SearchViewModel::class.java]
        viewModel.setTargetId(getTargetId())
    }

    private fun initViewModelObservers() {
        viewModel.tabsResult.observe(viewLifecycleOwner) { result ->
            when (result) {
                is RequestResult.Loading -> showLoading(result.data as String)
                is RequestResult.Success -> showTabs(result.data as ArrayList<SearchTabType>)
                is RequestResult.Error -> showError(result.error)
            }
        }
        // Recent searches are shown only while the search box is empty.
        viewModel.searchResults.observe(viewLifecycleOwner) { result ->
            if (result is RequestResult.Success && binding.bottomState.searchView.query.isNullOrBlank()) {
                showTerms(result.data as List<Any>)
            }
        }
        viewModel.suggestions.observe(viewLifecycleOwner) { result ->
            if (result is RequestResult.Success && submittedQuery == null) {
                showTerms(result.data as List<Any>)
            }
        }
        viewModel.suggestionQuery.observe(viewLifecycleOwner) { query ->
            binding.bottomState.searchView.setQuery(query, true)
        }
    }

    private fun initViews() {
        binding.bottomState.toolbarNavigationIv.setOnClickListener { handleBackPress() }
        binding.loading.root.visibility = View.GONE
        binding.errorState.root.visibility = View.GONE
        binding.noData.root.visibility = View.GONE
        termsAdapter = SearchTermsAdapter(viewModel)
        binding.resultRv.layoutManager = LinearLayoutManager(requireContext())
        binding.resultRv.adapter = termsAdapter
        binding.resultRv.visibility = View.GONE
        binding.bottomState.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // Blank text searches nothing.
                if (!query.isNullOrBlank()) {
                    submittedQuery = query
                    binding.resultRv.visibility = View.GONE
                    viewModel.fetchSearchTabs(query, getScreenType(), getTargetId())
                }
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                if (newText == submittedQuery) return false
                submittedQuery = null
                if (newText.isNullOrBlank()) {
                    viewModel.fetchSearchResults(getScreenType())
                } else {
                    viewModel.fetchSuggestions(newText)
                }
                return false
            }
        })
        binding.bottomState.searchView.requestFocus()
    }

    /** The recent searches or suggestions under the search box; none hides the list. */
    private fun showTerms(items: List<Any>) {
        binding.resultRv.visibility = if (items.isEmpty()) View.GONE else View.VISIBLE
        termsAdapter.submitList(items)
    }

    private fun showLoading(term: String) {
        binding.loading.root.visibility = View.VISIBLE
        binding.loading.loadingText.text = term
        binding.errorState.root.visibility = View.GONE
        binding.noData.root.visibility = View.GONE
    }

    /**
     * Only "all results" means the backend found nothing: the no-result state shows the term.
     */
    private fun showTabs(tabs: ArrayList<SearchTabType>) {
        binding.loading.root.visibility = View.GONE
        searchTabsList = tabs
        tabPositions.clear()
        tabs.forEachIndexed { index, tab -> tabPositions[tab.id] = index }
        if (tabs.size > 1) {
            binding.noData.root.visibility = View.GONE
            binding.errorState.root.visibility = View.VISIBLE
            setupTabs(tabs)
            tabPositions[getTabName()]?.let { selectTab(it) }
        } else {
            binding.errorState.root.visibility = View.GONE
            binding.noData.root.visibility = View.VISIBLE
            binding.noData.mainTv.text = "\"${binding.bottomState.searchView.query}\""
        }
    }

    /**
     * One tab for each kind of result, each over its page in the pager: "all results" lists the
     * first few results of every kind under a heading, each kind's page lists its results a page
     * at a time from that kind's search.
     */
    private fun setupTabs(tabs: ArrayList<SearchTabType>) {
        val query = binding.bottomState.searchView.query.toString()
        val pages = tabs.map { tab ->
            if (tab.id == "all_result") {
                AllSearchResultFragment.newInstance(getScreenType())
            } else {
                SearchesCategoryFragment.newInstance(SearchesCategoryBundle(query, tab.id, getScreenType(), getTargetId()))
            }
        }
        val pager = binding.errorState.searchResultVp
        pager.adapter = FragmentManagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle, pages)
        // A new search's tabs replace the last one's.
        tabMediator?.detach()
        tabMediator = TabLayoutMediator(binding.errorState.searchResultTl, pager) { tab, position ->
            tab.text = getString(tabs[position].title)
        }.also { it.attach() }
    }

    private fun selectTab(index: Int) {
        binding.errorState.searchResultVp.currentItem = index
    }

    private fun showError(throwable: Throwable) {
        binding.loading.root.visibility = View.GONE
        val message = if (NetworkUtils.isOnline(requireContext())) {
            NetworkUtils.getErrorDetails(requireContext(), throwable)
        } else {
            getString(com.dornerio.tbapp.resource_module.R.string.network_not_found)
        }
        Common.showToast(requireContext(), message)
    }

    /** "View more" of a section of all results opens that section's tab. */
    fun onEventMainThread(event: ViewMoreClickedEvent) {
        tabPositions[event.item.id]?.let { selectTab(it) }
    }

    /** A tapped recent search is searched again. */
    fun onEventMainThread(event: SearchTermClickEvent) {
        event.searchTerm.term?.let { binding.bottomState.searchView.setQuery(it, true) }
    }

    /**
     * Back from the search screen: the fragment holds no nested state, so it closes its activity.
     */
    fun handleBackPress() {
        activity?.finish()
    }

    private fun getScreenType(): String = arguments?.getString("search_screen_type").orEmpty()

    private fun getTargetId(): String = arguments?.getString("target_id").orEmpty()

    private fun getSearchTerm(): String = arguments?.getString("search_term").orEmpty()

    private fun getTabName(): String = arguments?.getString("tab_name").orEmpty()

    companion object {
        val fragmentTag: String = SearchFragment::class.java.name

        fun newInstance(screenType: String, targetId: String, searchTerm: String, tabName: String): SearchFragment {
            val bundle = Bundle()
            bundle.putString("search_screen_type", screenType)
            bundle.putString("target_id", targetId)
            bundle.putString("search_term", searchTerm)
            bundle.putString("tab_name", tabName)
            return SearchFragment().apply { arguments = bundle }
        }
    }
}
