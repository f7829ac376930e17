/*
 * Shows a course schedule block inside a dashboard list: a vertical list of schedule sections
 * under a horizontal subject filter bar. bind rebuilds both adapters, submits filters and
 * sections, and then registers observers, at most once per holder. A filter tap from the schedule
 * view model requests a filtered schedule from the dashboard view model and resubmits the filter
 * chips. The filtered result arrives through a second observer, which replaces the filters and the
 * sections. The observers are tied to lifecycleOwner, so they last as long as that owner and not
 * as long as one bind.
 */
package com.dornerio.tbapp.android.selvoLia.dashboard.viewHolders

import android.content.Context
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.FrameRecyclerBinding
import livedata.singleEvent
import com.dornerio.tbapp.android.selvoLia.dashboard.SelvoLiaDashboardViewModel
import com.dornerio.tbapp.android.selvoLia.schedule.SelvoLiaScheduleViewModel
import com.dornerio.tbapp.model.course.Product
import com.dornerio.tbapp.android.selvoLia.schedule.SelvoLiaScheduleItemViewType
import com.dornerio.tbapp.android.selvoLia.subjectFilter.SubjectFilterItemViewType
import selvolia.dashboard.adapter2.SelvoLiaScheduleAdapter
import selvolia.dashboard.adapter2.SelvoLiaSubjectFilterAdapter

class SkillCoursesScheduleViewHolder(
    val context: Context,
    val selvoLiaScheduleViewModel: SelvoLiaScheduleViewModel,
    val selvoLiaDashboardViewModel: SelvoLiaDashboardViewModel,
    val binding: FrameRecyclerBinding,
    val lifecycleOwner: LifecycleOwner
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Set only by initAdapters; submitFilters needs it, and bind always initialises it before
     * either submitting or registering observers.
     */
    private lateinit var subjectListAdapter: SelvoLiaSubjectFilterAdapter
    private var adapter: SelvoLiaScheduleAdapter? = null
    /**
     * Holds the filter id from the most recent filter tap.
     */
    private var subjectFilterId: String? = null
    private var itemTouchListener: RecyclerView.OnItemTouchListener? = null
    /**
     * Guards initObservers so that rebinding the holder does not stack further observers on the
     * same LiveData.
     */
    private var observersRegistered = false

    var product: Product? = null
    /**
     * Replaced by the filter list of each filtered schedule result.
     */
    var filters: MutableList<SubjectFilterItemViewType> = mutableListOf()

    /**
     * A non-null value makes the next submitSections skip notifyDataSetChanged; submitSections
     * resets it to null, so it affects one submission only.
     */
    var sectionPosition: Int? = null

    /**
     * New adapters and a new touch listener are made on every bind; the previous touch listener
     * is removed first.
     */
    private fun initAdapters() {
        adapter = SelvoLiaScheduleAdapter(selvoLiaDashboardViewModel, true)
        binding.firstList.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.firstList.adapter = adapter

        val scrollTouchListener = object : RecyclerView.OnItemTouchListener {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                if (e.action == MotionEvent.ACTION_MOVE) {
                    // Keep the parent from intercepting while the list is dragged.
                    rv.parent.requestDisallowInterceptTouchEvent(true)
                }
                // Returning false never consumes the touch; the listener only blocks the parent
                // from intercepting it.
                return false
            }

            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
            }

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
            }
        }
        // The old listener is removed before the new one is added, so one listener stays attached
        // across rebinds.
        itemTouchListener?.let { binding.firstList.removeOnItemTouchListener(it) }
        itemTouchListener = scrollTouchListener
        binding.firstList.addOnItemTouchListener(scrollTouchListener)
        subjectListAdapter = SelvoLiaSubjectFilterAdapter(selvoLiaScheduleViewModel)
        binding.secondList.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.secondList.adapter = subjectListAdapter
    }

    private fun initObservers() {
        if (observersRegistered) return
        observersRegistered = true

        singleEvent(selvoLiaScheduleViewModel.onFilterClicked).observe(lifecycleOwner, { bundle ->
            subjectFilterId = bundle.filterId
            // courseId!! throws if the tapped filter's bundle carries no course id.
            selvoLiaDashboardViewModel.getFilteredSchedule(bundle.courseId!!, bundle.filterId)
            // The chips are replaced with the dashboard view model's list for the chosen filter
            // id.
            submitFilters(selvoLiaDashboardViewModel.getNewfilters(bundle.filterId))
        })

        // These observers are added once per holder, so each filter result reaches one observer.
        singleEvent(selvoLiaDashboardViewModel.selvoLiaScheduleFilteredItems).observe(
            lifecycleOwner,
            { scheduleItemViewType ->
                filters = scheduleItemViewType.filterList
                submitSections(scheduleItemViewType)
            }
        )
    }

    private fun submitSections(
        scheduleItemViewType: SelvoLiaScheduleItemViewType,
    ) {
        // With no pending section position, the adapter is fully refreshed before the new list is
        // submitted.
        if (sectionPosition == null)
            adapter?.notifyDataSetChanged()
        // A fresh copy of the section list is submitted, never the model's own list instance.
        adapter?.submitList(scheduleItemViewType.sectionList.toList())
        sectionPosition = null
    }

    fun bind(scheduleItemViewType: SelvoLiaScheduleItemViewType, hideSecondList: Boolean = false) {

        initAdapters()

        // The filter bar is hidden only when no filters exist and hideSecondList is true; when
        // filters exist it is shown.
        when {
            // Filters win over hideSecondList; when neither applies, the filter bar keeps whatever
            // visibility it already had.
            scheduleItemViewType.isFilterPresent -> {
                binding.secondList.visibility = View.VISIBLE
                submitFilters(scheduleItemViewType.filterList)
            }
            hideSecondList -> {
                binding.secondList.visibility = View.GONE
            }
        }
        submitSections(scheduleItemViewType)
        // Observers are registered after the first submission, so the initial sections come from
        // the bound item and not from an event.
        initObservers()
    }

    private fun submitFilters(filterList: List<SubjectFilterItemViewType>) {
        subjectListAdapter.submitList(filterList as MutableList<Any>)
    }
}
