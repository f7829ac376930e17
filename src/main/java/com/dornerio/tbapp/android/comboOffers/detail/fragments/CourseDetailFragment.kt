/*
 * Builds the two-tab course detail UI from the CourseDetailViewModel it shares with its activity.
 * After the activity is created, it sets the toolbar, asks the view model to load course data, and
 * observes the course response and the task state. Every course response emission rebuilds the
 * pager with a new adapter holding an overview page and a curriculum page, which receives the
 * response as JSON.
 */
package com.dornerio.tbapp.android.comboOffers.detail.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.dornerio.tbapp.R
import com.dornerio.tbapp.R.id as ViewIds
import com.dornerio.tbapp.ViewPagerAdapter
import com.dornerio.tbapp.base.ui.activities.BaseActivity
import com.dornerio.tbapp.android.base.BaseFragment
import com.dornerio.tbapp.android.comboOffers.detail.viewmodel.CourseDetailViewModel
import com.dornerio.tbapp.android.comboOffers.detail.viewpagerfragment.CourseOverviewFragment
import com.dornerio.tbapp.android.courseScreen.curriculum.RenroTroFragment
import com.dornerio.tbapp.model.course.CourseResponse

class CourseDetailFragment : BaseFragment() {
    private lateinit var viewModel: CourseDetailViewModel


    companion object Factory {
        fun create(): CourseDetailFragment {
            return CourseDetailFragment()
        }
    }

    /**
     * Titles follow the same order as the pages from createTabFragments, overview then curriculum,
     * so a change to one list needs the same change in the other.
     */
    private fun getTabTitles(): List<String> {
        return mutableListOf<String>().apply {
            add(getString(R.string.overview_title))
            add(getString(R.string.course_curriculum))
        }
    }

    private fun createTabFragments(): ArrayList<Fragment> {
        val fragments = ArrayList<Fragment>()
        val overviewFragment = CourseOverviewFragment.create()
        val gson = Gson()
        // Reads the view model's current course response rather than the observer's argument, and
        // converts it to a JSON string with Gson so it can travel in the curriculum page's
        // argument bundle.
        val text: String = gson.toJson(viewModel.getCourseResponse().value)
        val curriculumFragment = RenroTroFragment.createWithArguments(
            Bundle().apply {
                putString(RenroTroFragment.dataKey, text)
                // In this code the curriculum page is always opened with enrollment not over and
                // with the combo-offer source key.
                putBoolean(RenroTroFragment.isEnrollmentOverKey, false)
                putString(RenroTroFragment.sourceKey, RenroTroFragment.comboOfferKey)
            }
        )
        fragments.add(overviewFragment)
        fragments.add(curriculumFragment)
        return fragments
    }

    private fun bindViewModel() {
        viewModel = ViewModelProviders.of(requireActivity()).get(CourseDetailViewModel::class.java)
    }

    private fun loadCourse() {
        viewModel.fetchCourseData(requireContext())
    }

    private fun observeCourse() {
        // LiveData also delivers a value it already holds when the view becomes active, so the
        // tabs are built even if the data arrived before this observer was registered.
        viewModel.getCourseResponse().observe(viewLifecycleOwner, Observer<CourseResponse> {
            setupTabs()
        })
        viewModel.getTaskState().observe(viewLifecycleOwner, FailureObserver)
    }

    private fun setupToolbar() {
        // Looks up the toolbar in the activity's layout, so this must run after the activity has
        // set its content view.
        val toolbar = activity?.findViewById<View>(R.id.toolbar) as Toolbar
        val titleTv = toolbar.findViewById<TextView>(R.id.title_tv)
        titleTv.text = getString(R.string.course_info)
        val cancel = toolbar.findViewById<View>(R.id.toolbar_navigation_tv)
        cancel.setOnClickListener { activity?.onBackPressed() }
        (activity as BaseActivity).setSupportActionBar(toolbar)
    }



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.fragment_course_detail,
            container,
            false
        )
    }

    private fun setupTabs() {
        // The tab layout is linked before the adapter is assigned; by default setupWithViewPager
        // follows later adapter changes on the pager.
        requireView().findViewById<TabLayout>(ViewIds.course_tabs)
            .setupWithViewPager(requireView().findViewById(ViewIds.course_view_pager))
        setupViewPager()
    }

    private fun setupViewPager() {
        // The pager adapter uses this fragment's child fragment manager, not the activity's.
        val fragmentManager = childFragmentManager
        val adapter = ViewPagerAdapter(
            fragmentManager,
            createTabFragments(),
            getTabTitles()
        )
        requireView().findViewById<ViewPager>(ViewIds.course_view_pager)
            .adapter = adapter
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupToolbar()
        // bindViewModel has to come before loadCourse and observeCourse, because reading the
        // lateinit viewModel earlier throws.
        bindViewModel()
        loadCourse()
        observeCourse()
    }

}
