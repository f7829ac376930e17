/*
 * Shows a horizontal list of suggested targets and lets the user scroll to a card or remove it.
 * Once the view exists, it subscribes to the two LiveData fields of WhatExamViewModel, builds the
 * RecyclerView and asks the view model to load suggestions. A successful load becomes the
 * adapter's list and is also kept in currentItems. Card clicks reach onEventMainThread as
 * WhatExamCardClickEvent objects. A removal that succeeds deletes the card at the event's position
 * from that kept list.
 */
package com.dornerio.tbapp.android.ui.activities.whatexam

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dornerio.tbapp.R
import com.dornerio.tbapp.R.id as ViewIds
import com.dornerio.tbapp.android.ui.activities.whatexam.model.RemoveSuggestionResult
import com.dornerio.tbapp.android.ui.activities.whatexam.model.WhatExamCardClickEvent
import com.dornerio.tbapp.android.ui.activities.whatexam.repo.WhatExamRepo
import com.dornerio.tbapp.network.Resource

import de.greenrobot.event.EventBus

class WhatExamFragment : Fragment() {

    private var repo: WhatExamRepo? = null
    private val viewModel by viewModels<WhatExamViewModel>()
    /**
     * Holds the same list object that was given to the adapter, so removeItem can delete from it
     * by position; it stays null until the first successful load.
     */
    private var currentItems: Any? = null
    private var adapter: BookmarkAdapter? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.what_exam_fragment, container, false)
        return view
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()

    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().m(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().q(this)
    }



    /**
     * Runs from onViewCreated because requireView and viewLifecycleOwner need the view to exist.
     * The fetch comes last so the adapter is already set when data arrives, since setSuggestedList
     * skips a null adapter.
     */
    private fun init() {
        observeViewModel()
        setupLayoutManager()
        setupAdapter()
        fetchSuggestedTargets()
    }

    private fun setupAdapter() {
        adapter = BookmarkAdapter(repo)
        requireView().findViewById<RecyclerView>(ViewIds.what_exams_fragment_rv).adapter = adapter
        requireView().findViewById<RecyclerView>(ViewIds.what_exams_fragment_rv).i(ItemSpacingDecoration(requireContext()))
    }

    private fun setupLayoutManager() {
        val layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        requireView().findViewById<RecyclerView>(ViewIds.what_exams_fragment_rv).layoutManager = layoutManager
    }

    private fun observeViewModel() {
        viewModel.suggestedTargets.observe(viewLifecycleOwner) { result ->
            handleSuggestedTargets(result)
        }
        viewModel.removeResult.observe(viewLifecycleOwner) { result ->
            handleRemoveResult(result)
        }
    }

    private fun fetchSuggestedTargets() {
        viewModel.getSuggestedTargets()
    }

    /**
     * Named after the greenrobot EventBus convention for main-thread handlers. isScroll must be
     * exactly true to scroll, so both false and null lead to a removal request.
     */
    fun onEventMainThread(event: WhatExamCardClickEvent) {
        if(event.isScroll == true) {
            // The target is shifted two past the clicked card; for example, a card at position 3
            // gives 5.
            val pos = event.position+2
            requireView().findViewById<RecyclerView>(ViewIds.what_exams_fragment_rv).t1(pos)
        } else {
            handleRemoveRequest(event)
        }
    }

    private fun handleRemoveRequest(event: WhatExamCardClickEvent) {
        val ids = event.id
        viewModel.removeSuggestion(ids, event)
    }

    private fun handleSuggestedTargets(result: Resource<Any>) {
        when (result) {
            is Resource.Loading -> {
            }
            is Resource.Success -> {
                setSuggestedList(result)
            }
            is Resource.Error -> {
            }
        }
    }

    private fun setSuggestedList(result: Resource.Success<Any>) {
        currentItems = result.data
        // data must be an ArrayList; any other type makes this cast throw.
        adapter?.submitList(result.data as ArrayList<*>)
    }

    private fun handleRemoveResult(result: Resource<Any>) {
        when (result) {
            is Resource.Loading -> {
            }
            is Resource.Success -> {
                handleRemoveSuccess(result)
            }
            is Resource.Error -> {
                Log.d("Error in Call", "Error")
            }
        }
    }

    private fun handleRemoveSuccess(result: Resource.Success<Any>) {
        val resultData = result.data
        // A card is removed only for a RemoveSuggestionResult whose response.success is true;
        // false or null leaves the list unchanged.
        if (resultData is RemoveSuggestionResult) {
            val response = resultData.response
            if (response.success == true) {
                Log.d("Success data", "Removed")
                removeItem(resultData.event)
            }
        }
    }

    private fun removeItem(event: WhatExamCardClickEvent) {
        if (currentItems != null) {
            (currentItems as ArrayList<Any>).removeAt(event.position)
            adapter?.notifyItemRemoved(event.position)
        }
    }


}
