/*
 * Binds the online-courses benefit row of a pass. create inflates the row, the two text views are
 * looked up once when the holder is built, and bind copies the item's course and exam counts
 * straight into them.
 */
package com.dornerio.tbapp.android.ui.activities.dashboard.passes

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.R
import com.dornerio.tbapp.models.pageScreen.OnlineCoursesX

/**
 * What the pass gives in online courses: how many courses, for how many exams.
 */
class CoursesWhatWillYouGetViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * The !! makes a layout that lacks either id fail when the holder is built, not later at bind.
     */
    private val countTv: TextView = view.findViewById<TextView>(R.id.courses_count_tv)!!
    private val examCountTv: TextView = view.findViewById<TextView>(R.id.courses_exam_count_tv)!!

    fun bind(item: OnlineCoursesX) {
        // Both views are set on every bind, so a recycled row always shows the current item.
        countTv.text = item.courseCount
        examCountTv.text = item.examCount
    }

    companion object {
        fun create(context: Context, inflater: LayoutInflater, viewGroup: ViewGroup): CoursesWhatWillYouGetViewHolder =
            CoursesWhatWillYouGetViewHolder(inflater.inflate(R.layout.item_courses_what_will_you_get, viewGroup, false))
    }
}
