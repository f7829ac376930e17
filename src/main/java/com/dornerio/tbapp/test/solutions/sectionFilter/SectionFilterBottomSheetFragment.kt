/*
 * Shows the section names given to newInstance as a list of filter rows in a bottom sheet.
 * newInstance stores the names under "section_name_list", and onViewCreated runs init in a fixed
 * order. That order first gets the activity-scoped TestSolutionSharedViewModel, then observes its
 * filterItemLiveData, builds the adapter around the same view model, and last turns the names into
 * FilterItems for the adapter. The adapter and the observer share that view model, and any
 * emission on filterItemLiveData dismisses the sheet.
 */
package com.dornerio.tbapp.test.solutions.sectionFilter

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.dornerio.tbapp.base.BaseBottomSheetDialogFragment
import com.dornerio.tbapp.models.tests.solutions.filterBottomSheet.FilterItem
import com.dornerio.tbapp.test.R
import com.dornerio.tbapp.test.solutions.TestSolutionSharedViewModel
import app.test.databinding.SectionBaseBinding
import app.solutions.filter.FilterItemDecoration
import app.solutions.filter.SectionFilterAdapter
import util.asLiveData

class SectionFilterBottomSheetFragment : BaseBottomSheetDialogFragment() {
    lateinit var testSolutionSharedViewModel: TestSolutionSharedViewModel
    lateinit var binding: SectionBaseBinding
    private lateinit var adapter: SectionFilterAdapter
    private lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var itemDecorator: FilterItemDecoration

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_solution_filters,container,false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (requireView().parent as View).setBackgroundColor(Color.TRANSPARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init() {
        // Must run first, because observeSectionSelection and initAdapter read this lateinit view
        // model and loadSectionNames needs the adapter; any other order throws
        // UninitializedPropertyAccessException.
        initViewModels()
        observeSectionSelection()
        initAdapter()
        loadSectionNames()
    }

    private fun loadSectionNames() {
        // Missing arguments, a missing key or a null list all leave the list unfilled.
        arguments?.let { args ->
            if(args.containsKey("section_name_list")){
                val sectionNames = args.getStringArrayList("section_name_list")
                sectionNames?.let { submitSections(it) }
            }
        }
    }

    companion object{
        /**
         * Ids are later made from list position, so the order of this list decides each section's
         * id.
         */
        fun newInstance(sectionNameList : ArrayList<String>) =
            SectionFilterBottomSheetFragment().apply {
                arguments = Bundle().apply {
                    putStringArrayList("section_name_list", sectionNameList)
                }
            }
    }

    private fun observeSectionSelection() {
        // Tied to viewLifecycleOwner; every emitted value, null included, dismisses the sheet.
        testSolutionSharedViewModel.filterItemLiveData.asLiveData().observe(viewLifecycleOwner, object :
            androidx.lifecycle.Observer<FilterItem> {
            override fun onChanged(t: FilterItem?) {
                dismiss()
            }
        })
    }

    private fun submitSections(sectionNames: ArrayList<String>) {
        val filters = mutableListOf<FilterItem>()
        // Example: ["Maths", "English"] becomes FilterItem("1", "Maths") and FilterItem("2",
        // "English").
        var count = 0
        // each section gets its 1-based position as id
        sectionNames.forEach { name ->
            filters.add(
                FilterItem((++count).toString(), name)
            )
        }

        // An empty list is never submitted, so the adapter keeps whatever it held.
        if(filters.isNotEmpty())
            adapter.submitList(filters)
    }

    //region Private Methods
    private fun initViewModels(){
        testSolutionSharedViewModel = ViewModelProvider(requireActivity()).get(TestSolutionSharedViewModel::class.java)
    }

    private fun initAdapter(){
        linearLayoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL,false)

        // The adapter receives the shared view model; the !! throws if the fragment has no
        // context.
        adapter = context?.let { SectionFilterAdapter(it, testSolutionSharedViewModel) }!!
        itemDecorator = FilterItemDecoration(requireContext())
        // The safe calls skip all three setup steps if the binding has no recycler.
        binding.sectionFilterRecycler?.adapter = adapter
        binding.sectionFilterRecycler?.layoutManager = linearLayoutManager
        binding.sectionFilterRecycler?.addItemDecoration(itemDecorator)
    }
}
