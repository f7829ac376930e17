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

import viewmodel.ViewModelInitializer

import decoration.RecyclerViewDecoration as ListItemDecoration

/**
 * One category tab of the study search (chapters, practice or notes): it lists the results of the
 * section at its tab position, which the search kept in the view model's section map, in rows of
 * its category type.
 */
class SearchTabCategoryFragment : BaseFragment() {
    companion object {
        fun newInstance(position: Int, type: String) = SearchTabCategoryFragment().apply {
            arguments = Bundle().apply {
                putInt("position", position)
                putString("type", type)
            }
        }
    }

    lateinit var binding: BaseSearchResultBinding
    private lateinit var viewModel: SearchViewModel
    private lateinit var searchAdapter: SearchResultsAdapter

    fun scrollToPosition(position: Int) {
        // Scroll requests arriving before onCreateView has set binding are ignored.
        if (::binding.isInitialized)
            binding.recyclerView.scrollToPosition(position)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.study_tab_search_all_fragment,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The search screen's view model, scoped to the activity, holds the sections of the last search.
        viewModel = ViewModelProvider(requireActivity(),
            ViewModelInitializer(SearchViewModel::class) { SearchViewModel(GalveVanSearchRepository(resources)) }).get(
            SearchViewModel::class.java
        )
        val type = arguments?.getString("type").orEmpty()
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.recyclerView.itemAnimator = null
        searchAdapter = SearchResultsAdapter(requireContext(), parentFragmentManager, viewModel, type)
        binding.recyclerView.adapter = searchAdapter
        binding.recyclerView.addItemDecoration(ListItemDecoration(requireContext()))
        searchAdapter.submitList(viewModel.sectionMap?.get(arguments?.getInt("position") ?: 0))
    }
}
