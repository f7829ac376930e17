/*
 * Bottom sheet that lists filterable exam categories and posts the selection when either button
 * closes it. Its ExamFilterSharedViewModel is scoped to the host activity, so the item list and
 * results are shared across that activity. init runs in a fixed order: view model, the observer
 * that feeds filteredItems into the adapter, the list and adapter, click listeners, then
 * loadFilters to publish the list.
 */
package com.dornerio.tbapp.mivivo.livePanel.fragments.examFilterBottomSheet

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.dornerio.tbapp.base.BaseBottomSheetDialogFragment
import com.dornerio.tbapp.mivivo_module.R
import testseries.databinding.ExamSelectBindingBase
import app.livepanel2.ExamCategorySpacingDecoration

class ExamFilterBottomSheetFragment : BaseBottomSheetDialogFragment() {

    lateinit var binding: ExamSelectBindingBase
    lateinit var examFilterSharedViewModel: ExamFilterSharedViewModel

    private var adapter: ExamFilterAdapter? = null

    /**
     * The down arrow and the minimize text both call applyFilter before dismissing, and the
     * dismissal does not wait for the request to finish.
     */
    private fun onCloseClick(view: View) {
        examFilterSharedViewModel.applyFilter()
        dialog?.dismiss()
    }

    private fun onApplyClick(view: View) {
        examFilterSharedViewModel.applyFilter()
        dialog?.dismiss()
    }

    fun setClickListeners() {
        binding.downIv.setOnClickListener {
            onCloseClick(it)
        }

        binding.minimizeTv.setOnClickListener {
            onApplyClick(it)
        }
    }

    fun setupRecyclerView() {
        binding.examSelectRv.layoutManager = LinearLayoutManager(
            activity,
            LinearLayoutManager.VERTICAL,
            false
        )
        binding.examSelectRv.addItemDecoration(
            ExamCategorySpacingDecoration(requireContext())
        )
    }

    fun observeFilters() {
        examFilterSharedViewModel.filteredItems.observe(
            viewLifecycleOwner,
            object : Observer<List<Any>> {
                // adapter is null only before initAdapter runs; LiveData delivers only once the
                // view lifecycle is started, which is after init, so the list reaches the adapter.
                override fun onChanged(list: List<Any>) {
                    adapter?.submitList(list)
                }
            }
        )
    }

    /**
     * initViewModel must come first because observeFilters and loadFilters read the lateinit field
     * and would throw before it is set.
     */
    fun init() {
        initViewModel()
        observeFilters()
        setupRecyclerView()
        initAdapter()
        setClickListeners()
        loadFilters()
    }

    fun initAdapter() {
        adapter = ExamFilterAdapter()
        binding.examSelectRv.adapter = adapter
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // Clears the background of the view holding this fragment's root so the layout's own
        // background is what shows.
        super.onActivityCreated(savedInstanceState)
        (requireView().parent as View).setBackgroundColor(Color.TRANSPARENT)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.select_exam_bottomsheet,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    fun loadFilters() {
        examFilterSharedViewModel.updateFilterList()
    }

    fun initViewModel() {
        examFilterSharedViewModel = ViewModelProviders.of(requireActivity()).get(ExamFilterSharedViewModel::class.java)
    }
}
