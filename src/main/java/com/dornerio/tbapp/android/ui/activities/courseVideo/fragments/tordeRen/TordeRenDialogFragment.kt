/*
 * Shows a non-cancelable dialog that lists a course module's resources, taken from the
 * activity-scoped CourseVideoViewModel. onCreateView inflates the layout and makes the window
 * transparent and title-less. onViewCreated fills the list from whatever successful result the
 * view model already holds. onStart sizes the window to most of the screen width.
 */
package com.dornerio.tbapp.android.ui.activities.courseVideo.fragments.tordeRen

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.dornerio.tbapp.R
import com.dornerio.tbapp.base.BaseDialogFragment
import com.dornerio.tbapp.models.course.CourseModuleDetailsData
import com.dornerio.tbapp.network.RequestResult
import app.coursevideo.CourseVideoViewModel
import coursevideo.PracticeAnalysisBindingBase
import app.databinding2.ListBinding
import torderen.adapter.TordeRenAdapter

class TordeRenDialogFragment : BaseDialogFragment() {

    lateinit var binding: ListBinding

    val viewModel by lazy {
        // Scoping to requireActivity() returns the view model instance the hosting activity
        // shares. Being lazy, it is first fetched in initAdapter, after the fragment is attached.
        ViewModelProvider(requireActivity(), PracticeAnalysisBindingBase(resources)).get(CourseVideoViewModel::class.java)
    }

    companion object {
        /**
         * Use this factory method to create a new, non-cancelable instance of this fragment.
         * @return A new instance of fragment TordeRenDialogFragment.
         */
        fun newInstance() = TordeRenDialogFragment().apply { isCancelable = false }
    }

    fun makeDialogTransparent() {
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            requestFeature(Window.FEATURE_NO_TITLE)
        }
    }
    fun initAdapter() {
        binding.recyclerView.layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.VERTICAL,
            false
        )
        val pdfAdapter = TordeRenAdapter(viewModel)
        binding.recyclerView.adapter = pdfAdapter
        (viewModel.requestStateLiveData.value as? RequestResult.Success<*>)?.let {
            (it.data as? CourseModuleDetailsData)?.let {
                val receivedData = viewModel.flattenResourceUrls(it.entity.resourceUrls)
                pdfAdapter.submitList(receivedData)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.pdf_notes_dialog_fragment, container, false)
        makeDialogTransparent()
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val percentage = 0.92
        // For example, a 1080-pixel-wide screen gives 993 pixels (993.6 truncated by toInt), and
        // the height wraps the content.
        val width = (resources.displayMetrics.widthPixels * percentage).toInt()

        this.dialog?.apply {
            window?.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initAdapter()
        initClickListeners()
    }

    fun initClickListeners() {
        binding.iconImage.setOnClickListener { this.dismiss() }
    }
}
