/*
 * Shows the course overview page inside the course detail pager. After the activity is created, it
 * fetches the CourseDetailViewModel scoped to the host activity and passes a consumer to K on the
 * view model's overview. When that consumer receives a CourseOverview, it fills a vertical list
 * with the overview items. If getOverview returns null, nothing is set up.
 */
package com.dornerio.tbapp.android.comboOffers.detail.viewpagerfragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.R
import com.dornerio.tbapp.R.id as ViewIds
import com.dornerio.tbapp.android.base.BaseFragment
import com.dornerio.tbapp.android.comboOffers.detail.viewmodel.CourseDetailViewModel
import com.dornerio.tbapp.android.courseScreen.overview.CourseOverviewAdapter
import com.dornerio.tbapp.models.course.overview.CourseOverview
import io.reactivex.functions.Consumer

class CourseOverviewFragment : BaseFragment() {

    private lateinit var viewModel: CourseDetailViewModel
    private lateinit var adapter : CourseOverviewAdapter

    companion object Factory {
        fun create(): CourseOverviewFragment {
            return CourseOverviewFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        super.onCreateView(inflater, container, savedInstanceState)

        return inflater.inflate(
            R.layout.fragment_course_overview,
            container,
            false
        )

    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        bindViewModel()
        initViews()
    }

    private fun bindViewModel() {
        // Scoped to the activity rather than this fragment, so this is the same instance that
        // CourseDetailFragment asked to fetch course data.
        viewModel = ViewModelProviders.of(requireActivity()).get(CourseDetailViewModel::class.java)
    }

    private fun initViews() {
        viewModel.getOverview()?.K(object : Consumer<CourseOverview> {
            override fun accept(overview: CourseOverview) {

                requireView().findViewById<RecyclerView>(ViewIds.courseOverviewRV).apply {
                    layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
                    // Passes false as the adapter's second argument, and keeps the adapter in a
                    // field as well as setting it on the list.
                    this@CourseOverviewFragment.adapter = CourseOverviewAdapter(
                        overview.items,
                        false
                    )
                    requireView().findViewById<RecyclerView>(ViewIds.courseOverviewRV).adapter =
                        this@CourseOverviewFragment.adapter

                }
            }
        }
        )

    }

}
