/*
 * Bottom sheet that shows a list of filter options and a status switch, both backed by the
 * activity-scoped ReAttemptQuestionsSharedViewModel. init gets the view model, builds the adapter,
 * registers observers, and asks the view model to load options and availability, then wires the
 * buttons. sectionQuestions fills the adapter, and reattemptAvailable sets the switch, which in
 * turn updates statusChecked. Apply writes statusChecked as the user preference, applies the
 * filters and dismisses. Reset clears the filters and dismisses, and the cross only dismisses.
 */
package com.dornerio.tbapp.test.solutions.statusFilter

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import rallarel.ReAttemptQuestionsAdapter
import com.dornerio.tbapp.base.BaseBottomSheetDialogFragment
import com.dornerio.tbapp.test.R
import com.dornerio.tbapp.test.solutions.reattemptScreen.ReAttemptQuestionsSharedViewModel
import app.test.databinding.AbstractFilterBinding

class StatusFilterBottomSheetFragment : BaseBottomSheetDialogFragment() {
    lateinit var reAttemptQuestionsSharedViewModel: ReAttemptQuestionsSharedViewModel
    lateinit var binding: AbstractFilterBinding
    private lateinit var adapter: ReAttemptQuestionsAdapter
    private lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Mirrors the switch; it reaches the view model only when Apply is tapped, so toggling alone
     * changes nothing there.
     */
    private var statusChecked:Boolean=false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_solution_attempt_status_filters, container, false)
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
        initSharedViewModel()
        initAdapter()
        // initAdapter must precede this because the sectionQuestions observer uses the adapter,
        // and observers are registered before setupViews triggers the loads.
        observeData()
        setupViews()
        bindListeners()
    }

    companion object{
        fun newInstance() =
            StatusFilterBottomSheetFragment().apply {
                // Empty bundle; this sheet takes no arguments.
                arguments = Bundle().apply {
                }
            }
    }

    private fun bindListeners() {
        binding.crossIv.setOnClickListener {
            dismiss()
        }

        binding.filterBottomNavBinding.applyButton.setOnClickListener {
            // The preference is saved before applyFilters runs, so the filters see the new switch
            // state.
            reAttemptQuestionsSharedViewModel.updateUserPreference(isChecked = statusChecked)
            reAttemptQuestionsSharedViewModel.applyFilters()
            dismiss()
        }

        binding.filterBottomNavBinding.resetButton.setOnClickListener {
            // Reset does not touch statusChecked or write a preference here.
            reAttemptQuestionsSharedViewModel.clearFilters()
            dismiss()
        }

        // Also fires when the reattemptAvailable observer changes isChecked, so statusChecked
        // follows that value as well as user taps.
        binding.filterOnlyOvertimeBinding.overtimeSwitch.setOnCheckedChangeListener { _, isChecked ->
            statusChecked = isChecked
        }
    }


    private fun setupViews() {
        reAttemptQuestionsSharedViewModel.loadFilterOptions()
        reAttemptQuestionsSharedViewModel.loadReattemptAvailability()
        // The switch row is hidden whenever isSolutionsEnabled returns true.
        if(reAttemptQuestionsSharedViewModel.isSolutionsEnabled())
        binding.filterOnlyOvertimeBinding.root.visibility=View.GONE
    }

    private fun observeData() {
        reAttemptQuestionsSharedViewModel.sectionQuestions.observe(viewLifecycleOwner, object : Observer<List<Any>>{
            override fun onChanged(t: List<Any>?) {
                t?.let {
                    // Null or empty lists are ignored, leaving the current rows in place.
                    if(it.isNotEmpty())
                        adapter.submitList(it)
                }
            }
        })

        reAttemptQuestionsSharedViewModel.reattemptAvailable.observe(viewLifecycleOwner, object : Observer<Boolean>{
            override fun onChanged(it: Boolean) {
                // Setting isChecked here triggers the change listener from bindListeners when the
                // value differs.
                binding.filterOnlyOvertimeBinding.overtimeSwitch.isChecked=it
            }
        })
    }

    //region Private Methods
    private fun initSharedViewModel(){
        reAttemptQuestionsSharedViewModel = ViewModelProvider(requireActivity()).get(ReAttemptQuestionsSharedViewModel::class.java)
    }

    private fun initAdapter(){
        linearLayoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL,false)
        // The adapter takes only the view model; the !! throws if the fragment has no context.
        adapter = context?.let { ReAttemptQuestionsAdapter(reAttemptQuestionsSharedViewModel) }!!
        binding.filtersRv?.adapter = adapter
        binding.filtersRv?.layoutManager = linearLayoutManager
    }
    //END region
}
