/*
 * Shows the tag list for one goal, read from the goal_id argument, in a transparent bottom sheet
 * that fills the screen. It shares the activity-scoped GalraVelCourseViewModel and asks it for the
 * goal's tags once the view exists. Each successful tagsBottomSheetResult goes into a
 * TagStatsAdapter built on that same view model. The sheet removes itself from the parent fragment
 * manager when the close image is tapped or when showEnrollProgress turns true, so other code
 * sharing the view model can close it.
 */
package com.dornerio.tbapp.tb_super.postPurchase.course.coursesComponent

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding5.ImageCardBinding
import app.decoration.GalraVelCourseViewModel
import app.daltevia.purchased.TagStatsAdapter
import com.dornerio.tbapp.base.BaseBottomSheetDialogFragment
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.tb_super.R

class DalteViaFilterBottomSheetFragment : BaseBottomSheetDialogFragment() {
    lateinit var binding: ImageCardBinding

    private lateinit var viewModel: GalraVelCourseViewModel

    private lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var adapter: TagStatsAdapter

    /**
     * Stays empty when the fragment has no arguments, and is passed to getTagsDataForBottomSheet
     * as it is.
     */
    private var goalId: String = ""

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        makeDialogTransparent()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_super_course_filter_bottom_sheet,
            container,
            false
        )
        return binding.root
    }

    override fun onStart() {
        super.onStart()

        // The dialog's window exists by onStart, and setting both sizes to MATCH_PARENT makes the
        // sheet fill the screen.
        dialog?.let {
            val width = ViewGroup.LayoutParams.MATCH_PARENT
            val height = ViewGroup.LayoutParams.MATCH_PARENT
            it.window?.setLayout(width, height)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    /**
     * Order matters here: goalId must be read before the request uses it, and the view model must
     * exist before it is configured, observed or handed to the adapter. Observers registered
     * before initAdapter still find an adapter, because LiveData delivers only once the view
     * lifecycle is started, which comes after onViewCreated returns.
     */
    private fun init() {
        readGoalIdArgument()
        initViewModel()
        configureViewModel()
        observeViewModel()
        initAdapter()
        setupCloseButton()
    }

    private fun setupCloseButton() {
        binding.imageView.setOnClickListener {
            parentFragmentManager.beginTransaction().remove(this).commit()
        }
    }

    private fun readGoalIdArgument() {
        arguments?.let {
            goalId = it.getString("goal_id").toString()
        }
    }

    private fun makeDialogTransparent() {
        dialog?.window?.let { window ->
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.requestFeature(Window.FEATURE_NO_TITLE)
        }
    }

    private fun initViewModel() {
        // Scoped to the activity, so this sheet and its host share one instance and its LiveData.
        viewModel = activity.let {
                ViewModelProvider(requireActivity())[GalraVelCourseViewModel::class.java]
            }
    }

    private fun configureViewModel() {
        viewModel.getTagsDataForBottomSheet(goalId)
        // This is cleared before observing, so a true value left over from earlier is not replayed
        // to the observer below and does not close the sheet at once.
        viewModel.setShowEnrollProgress(false)
    }

    private fun observeViewModel() {
        viewModel.tagsBottomSheetResult.observe(viewLifecycleOwner) {
            handleResult(it)
        }

        viewModel.showEnrollProgress.observe(viewLifecycleOwner) {
            if (it) {
                parentFragmentManager.beginTransaction().remove(this).commit()
            }
        }
    }


    private fun handleResult(result: RequestResult<*>) {
        when (result) {
            is RequestResult.Success<*> -> {
                // A Success with null data leaves the current list unchanged.
                result.data?.let {
                    submitItems(it as MutableList<Any>)
                }
            }
            is RequestResult.Loading -> showLoading()
            is RequestResult.Error -> handleError(result)
        }
    }

    private fun initAdapter() {
        // Builds the layout manager and adapter only once per fragment instance.
        if (!::adapter.isInitialized) {
            linearLayoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            adapter = context?.let {
                TagStatsAdapter(viewModel)
            }!!

            binding.recyclerView.apply {
                layoutManager = linearLayoutManager
                // Qualified because inside apply a bare adapter refers to the RecyclerView's own
                // property.
                adapter = this@DalteViaFilterBottomSheetFragment.adapter
            }
        }
    }

    private fun submitItems(it: List<Any>?) {
        adapter.submitList(it)
    }

    private fun showLoading() {

    }

    private fun handleError(result: Any) {

    }
}
