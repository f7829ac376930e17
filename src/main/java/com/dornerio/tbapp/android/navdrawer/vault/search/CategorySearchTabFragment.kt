/*
 * Shows one section of the search in a RecyclerView built in code. newInstance stores the
 * section's type and position in the arguments, and onViewCreated reads them back. It then shares
 * the activity-scoped search view model and, on each successful librarySearchResults, submits the
 * group held at that position by getSearchGroups. The type only configures the adapter.
 */
package com.dornerio.tbapp.android.navdrawer.vault.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.library.search.SavedItemDecoration
import app.library.search.UserLibrarySearchViewModel
import com.dornerio.tbapp.network.RequestResult
import factory.UserLibraryViewModelFactory
import landing.SearchLibraryAdapter

/**
 * A section tab of the library search (lessons, questions, notes, articles, videos): the section's
 * full results, which the view model's search groups hold under the section's position.
 */
class CategorySearchTabFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(requireContext()).apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(SavedItemDecoration(context))
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws when there are no arguments; with a bundle lacking the keys,
        // type reads as "" and position as 0, the first group.
        val type = requireArguments().getString(ARG_TYPE, "")
        val position = requireArguments().getInt(ARG_POSITION)
        val viewModel = ViewModelProvider(requireActivity(), UserLibraryViewModelFactory(resources))
            .get(UserLibrarySearchViewModel::class.java)
        val adapter = SearchLibraryAdapter(requireContext(), childFragmentManager, viewModel, type)
        (view as RecyclerView).adapter = adapter
        // The observed result only signals that the search finished; the rows come from
        // getSearchGroups, not from result.data, and a null group shows an empty list.
        viewModel.librarySearchResults.observe(viewLifecycleOwner) { result ->
            if (result is RequestResult.Success) {
                adapter.submitList(viewModel.getSearchGroups()[position].orEmpty())
            }
        }
    }

    companion object {
        private const val ARG_TYPE = "type"
        private const val ARG_POSITION = "position"

        /**
         * The type goes to the adapter while the rows come from group number position. For
         * example, newInstance("notes", 2) lists whatever group 2 holds, so the two values must
         * name the same section.
         */
        fun newInstance(type: String, position: Int): CategorySearchTabFragment =
            CategorySearchTabFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_TYPE, type)
                    putInt(ARG_POSITION, position)
                }
            }
    }
}
