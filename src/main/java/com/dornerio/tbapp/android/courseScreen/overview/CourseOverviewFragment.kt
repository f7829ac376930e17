/*
 * Shows a course overview list inside the host CourseActivity. It reads a demo flag from its
 * arguments, then subscribes to the activity's course view model and fills the RecyclerView when a
 * CourseOverview arrives. The adapter is kept in a field across view recreation while the binding
 * is replaced in onCreateView, so setupAdapter attaches it again to each new RecyclerView.
 */
package com.dornerio.tbapp.android.courseScreen.overview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.courseoverview.CourseOverviewAdapter
import courseoverview.CourseOverviewDecoration
import app.databinding2.RecyclerBinding
import com.dornerio.tbapp.R
import com.dornerio.tbapp.android.courseScreen.CourseActivity
import com.dornerio.tbapp.base.BaseFragment
import com.dornerio.tbapp.models.course.overview.CourseOverview

class CourseOverviewFragment : BaseFragment() {
    private var hasDemo: Boolean = false
    private var adapter: CourseOverviewAdapter? = null
    private lateinit var binding: RecyclerBinding

    companion object {
        const val spanCount = 8
        private var demoArgKey = "has_demo"
        fun getDemoArgKey(): String = demoArgKey
        /**
         * The bundle should hold a Boolean under getDemoArgKey(); without it, hasDemo stays false.
         */
        fun newInstance(bundle: android.os.Bundle): CourseOverviewFragment =
            CourseOverviewFragment().apply {
                arguments = bundle
            }
    }

    private fun readArguments() {
        if (true == arguments?.containsKey(demoArgKey)) {
            hasDemo = requireArguments().getBoolean(demoArgKey, false)
        }
    }

    /**
     * Only the first CourseOverview builds the adapter; each new view gets the adapter and the
     * decoration once. Later emissions are ignored, so the decoration is never stacked.
     */
    private fun setupAdapter(overview: CourseOverview) {
        if (null == adapter) {
            // hasDemo is fixed when the adapter is constructed, so readArguments must run before
            // the first emission; onActivityCreated keeps that order.
            adapter = CourseOverviewAdapter(hasDemo).apply {
                submitList(overview.items)
            }
        }
        if (null == binding.recyclerView.adapter) {
            binding.recyclerView.addItemDecoration(CourseOverviewDecoration(requireContext()))
            binding.recyclerView.adapter = adapter
        }
    }

    /**
     * The cast requires the host to be CourseActivity. The observer is bound to
     * viewLifecycleOwner, so it is dropped with the view, and values other than CourseOverview are
     * ignored.
     */
    private fun initViews() {
        initRV()
        (activity as CourseActivity).getCourseViewModel().courseOverviewLiveData().observe(
            viewLifecycleOwner,
            Observer {
                when (it) {
                    is CourseOverview -> setupAdapter(it)
                }
            }
        )
    }

    /**
     * Runs after onCreateView, so binding is set before initViews uses it.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        readArguments()
        initViews()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_course_overview, container, false
        )
        return binding.root
    }

    private fun initRV() {
        binding.recyclerView.layoutManager =
            LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
    }
}
