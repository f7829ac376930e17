/*
 * Shows the subsections of one section as a vertical list in a bottom sheet, backed by a view
 * model scoped to the host activity. newInstance stores the section number, the preselected
 * subsection number and a title in the fragment arguments. onViewCreated then runs init, which
 * reads them, gets the shared view model, starts watching the selection event, builds the list and
 * fills it. That order matters: the arguments must be read before the adapter receives the
 * selected number, and the adapter must exist before a list is submitted to it.
 */
package com.dornerio.tbapp.test.testInstructions.zenleLorSections

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.zenlelor.ZenleLorSectionAdapter
import app.test.databinding.ListBaseBinding
import com.dornerio.tbapp.base.BaseBottomSheetDialogFragment
import com.dornerio.tbapp.test.R
import com.dornerio.tbapp.test.TestSharedViewModel

class ZenleLorTestSectionBottomSheetFragment : BaseBottomSheetDialogFragment() {

    private var sectionSerialNumber = 0
    /**
     * Stays -1 only when there are no arguments at all; if arguments exist but lack the key,
     * getInt gives 0.
     */
    private var selectedSubSectionSerialNumber = -1
    private var title: String = "Your section"

    private lateinit var viewModel: TestSharedViewModel
    lateinit var binding: ListBaseBinding
    private lateinit var adapter: ZenleLorSectionAdapter

    private fun readArguments() {
        arguments?.let { args ->
            sectionSerialNumber = args.getInt(SECTION_SERIAL_NUMBER)
            selectedSubSectionSerialNumber = args.getInt(SELECTED_SUB_SECTION_SERIAL_NUMBER)
            // The default title is kept unless a non-null string was passed.
            args.getString(OPTIONAL_SECTION_TITLE)?.let { title = it }
        }
    }

    private fun populateSection() {
        binding.titleTv.text = title
        // Replaces the adapter's contents with the subsections stored for this section number.
        adapter.submitList(
            viewModel
                .getTestRepo()
                .getSectionSubsections()[sectionSerialNumber]
        )
        // Stores the current section number in the shared view model.
        viewModel.setSectionSerialNumber(sectionSerialNumber)
    }

    // Closes the sheet once a subsection has been picked and resets the event
    private fun observeDismissEvent() {
        viewModel.getSubsectionSelected().observe(this, {
            if (it) {
                dismiss()
                // Resetting to false matters because LiveData hands its latest value to each new
                // observer, so a stale true would close the next sheet as soon as it starts
                // observing.
                viewModel.getSubsectionSelected().value = false
            }
        })
    }

    private fun init() {
        readArguments()
        initViewModel()
        observeDismissEvent()
        initRV()
        populateSection()
    }

    private fun initRV() {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        adapter = ZenleLorSectionAdapter(
            viewModel,
            selectedSubSectionSerialNumber,
        )
        binding.recyclerView.adapter = adapter
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The sheet's container is made transparent, so only the inflated layout's own background
        // shows.
        val parent = requireView().parent as View
        parent.setBackgroundColor(Color.TRANSPARENT)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_optional_test_section, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun initViewModel() {
        // Scoping to the activity gives the same instance that other fragments of that activity
        // get.
        viewModel = ViewModelProvider(requireActivity()).get(TestSharedViewModel::class.java)
    }

    companion object {
        /**
         * This key is public, unlike the other two.
         */
        const val SECTION_SERIAL_NUMBER = "section_serial_number"
        private const val SELECTED_SUB_SECTION_SERIAL_NUMBER = "selected_sub_section_serial_number"
        private const val OPTIONAL_SECTION_TITLE = "optional_section_title"

        fun newInstance(
            sectionSerialNumber: Int,
            selectedSubSectionSerialNumber: Int,
            title: String,
        ): ZenleLorTestSectionBottomSheetFragment {
            val bundle = Bundle()
            val fragment = ZenleLorTestSectionBottomSheetFragment()
                bundle.putInt(SECTION_SERIAL_NUMBER, sectionSerialNumber)
                bundle.putInt(
                    SELECTED_SUB_SECTION_SERIAL_NUMBER,
                    selectedSubSectionSerialNumber,
                )
                bundle.putString(OPTIONAL_SECTION_TITLE, title)
            fragment.arguments = bundle
            return fragment
        }
    }
}
