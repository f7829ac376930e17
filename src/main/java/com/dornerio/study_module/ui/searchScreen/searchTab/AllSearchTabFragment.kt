/*
 * Shows a short mix of search results in a list, taken from the SearchViewModel scoped to the
 * hosting activity. After the view exists, init runs four steps in order. The view model is
 * obtained and its current results are copied into companion state. The recycler and adapter are
 * set up, and the results are flattened into a capped list that is submitted to the adapter. The
 * order matters because the adapter is built with the companion view model and populateSearchList
 * needs the adapter to exist.
 */
package com.dornerio.study_module.ui.searchScreen.searchTab

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.binding.BaseSearchResultBinding
import app.repo.galvevan.GalveVanSearchRepository
import app.study.search.SearchResultsAdapter

import com.dornerio.study_module.R
import com.dornerio.study_module.ui.searchScreen.SearchViewModel
import com.dornerio.tbapp.base.BaseFragment
import com.dornerio.tbapp.models.galveVan.components.LanneVexCard
import com.dornerio.tbapp.models.galveVan.components.SimpleCard
import com.dornerio.tbapp.models.galveVan.components.StudyNoteCard
import com.dornerio.tbapp.models.galveVan.components.VerticalCard

import viewmodel.ViewModelInitializer

import decoration.RecyclerViewDecoration as ListItemDecoration

class AllSearchTabFragment : BaseFragment() {
    companion object {
        fun newInstance() =  AllSearchTabFragment()
        /**
         * Companion fields are shared by every instance of this fragment; reading viewModel before
         * initViewModels has run throws UninitializedPropertyAccessException.
         */
        lateinit var viewModel: SearchViewModel
        /**
         * A snapshot of viewModel.searchResults taken in initViewModels. A later fetch assigns a
         * new list in the view model, so this field does not change until init runs again.
         */
        var searchItems: List<Any>? = null
    }

    /**
     * Reused on every populate call, which is why it is cleared first and copied before
     * submitting.
     */
    private val displayedItems = mutableListOf<Any>()
    lateinit var binding: BaseSearchResultBinding
    private lateinit var searchLayoutManager: LinearLayoutManager
    private lateinit var searchAdapter: SearchResultsAdapter
    private var query = ""


    fun setupRecycler() {
        // Guards make this safe to call again: layout manager and decoration are each set once per
        // view, and the adapter is created once.
        if (binding.recyclerView.layoutManager == null) {
            activity.let {
                searchLayoutManager = LinearLayoutManager(
                    it,
                    RecyclerView.VERTICAL,
                    false
                )
            }
            binding.recyclerView.layoutManager = searchLayoutManager
            // With no item animator, resubmitted lists update without change animations.
            binding.recyclerView.itemAnimator = null
        }
        if (!::searchAdapter.isInitialized) {
            fragmentManager?.let {
                searchAdapter = SearchResultsAdapter(
                    requireContext(), it, viewModel,"all"
                )
            }
        }
        // Setting the adapter on every call lets a new view after recreation get the same adapter
        // instance.
        binding.recyclerView.adapter = searchAdapter

        if (binding.recyclerView.itemDecorationCount == 0)
            binding.recyclerView.addItemDecoration(ListItemDecoration(requireContext()))
    }
    /**
     * Items in searchItems that are iterable are treated as groups of cards. The count for each of
     * the four card kinds runs across all groups, so the limit applies to the whole result, not to
     * each group. For example, two groups holding two SimpleCards each push count1 to 1, 2, 3 and
     * 4, so only the first three are added. Group members of any other type are not added, and
     * items that are not iterable are added unchanged.
     */
    fun populateSearchList() {
        var count1 = 0
        var count2 = 0
        var count3 = 0
        var count4 = 0

        // At most this many cards of each kind are shown
        val maxPerCategory = 3

        displayedItems.clear()

        // When searchItems is null, the loop is skipped and an empty list is submitted.
        searchItems?.forEach { item ->
            when (item) {
                is MutableIterable<*> -> {
                    item.forEach { card ->
                        when (card) {
                            is SimpleCard -> {
                                count1++
                                if (count1 <= maxPerCategory) displayedItems.add(card)
                            }

                            is VerticalCard -> {
                                count2++
                                if (count2 <= maxPerCategory) displayedItems.add(card)
                            }

                            is LanneVexCard -> {
                                count3++
                                if (count3 <= maxPerCategory) displayedItems.add(card)
                            }

                            is StudyNoteCard -> {
                                count4++
                                if (count4 <= maxPerCategory) displayedItems.add(card)
                            }
                        }
                    }
                }
                else -> displayedItems.add(item)
            }
        }

        // displayedItems is cleared above, and a copy is submitted so the adapter sees a new list.
        searchAdapter.submitList(displayedItems.toList())
    }

    fun scrollToPosition(position: Int) {
        // The binding is set only in onCreateView, so a call before the view exists does nothing.
        if (::binding.isInitialized)
            binding.recyclerView.scrollToPosition(position)
    }

    fun init() {
        prepareData()
        initViewModels()
        initViewModelObservers()
        setupRecycler()
        populateSearchList()
    }

    fun prepareData() {
    }


    fun initViewModels() {
        // The view model is scoped to the activity, so the factory (and its repository built from
        // resources) is used only when no SearchViewModel exists yet; otherwise the existing
        // instance and its results are reused.
        viewModel = ViewModelProvider(requireActivity(),
            ViewModelInitializer(SearchViewModel::class) { SearchViewModel(GalveVanSearchRepository(resources)) }).get(
            SearchViewModel::class.java
        )
        searchItems = viewModel.searchResults
    }

    fun initViewModelObservers() {
    }


    /**
     * This callback comes after onCreateView, so binding is ready when init sets up the recycler.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        init()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment's container attaches the returned root
        // itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.study_tab_search_all_fragment,
            container,
            false
        )
        return binding.root
    }
}
