/*
 * Builds a plain RecyclerView in code and binds it to a SearchLibraryAdapter of type "all". The
 * adapter is fed from the globalSearchResults of the search view model the host activity owns.
 * Because the model is scoped to the activity, this tab sees the same search state as the search
 * fragment and the section tabs.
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
 * The library search's "All results" tab: the landing results of the search the activity's
 * UserLibrarySearchFragment runs, each section under its title, whose "view all" selects that
 * section's tab.
 */
class AllResultSearchTabFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(requireContext()).apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(SavedItemDecoration(context))
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoping the model to requireActivity gives every tab the one shared instance; scoping it
        // to this fragment would create a separate model that holds no search results.
        val viewModel = ViewModelProvider(requireActivity(), UserLibraryViewModelFactory(resources))
            .get(UserLibrarySearchViewModel::class.java)
        val adapter = SearchLibraryAdapter(requireContext(), childFragmentManager, viewModel, "all")
        (view as RecyclerView).adapter = adapter
        // Only Success results replace the rows, so loading and error states leave the previous
        // list on screen.
        viewModel.globalSearchResults.observe(viewLifecycleOwner) { result ->
            if (result is RequestResult.Success) {
                // The result data is untyped, so it is cast to a list; anything else passes null
                // to submitList, and null rows are dropped first.
                adapter.submitList((result.data as? List<*>)?.filterNotNull())
            }
        }
    }

    companion object {
        fun newInstance(): AllResultSearchTabFragment = AllResultSearchTabFragment()
    }
}
