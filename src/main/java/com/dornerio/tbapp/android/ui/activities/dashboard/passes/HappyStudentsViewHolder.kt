/*
 * Binds the happy-students section. create inflates the section layout, and bind sets its title
 * and rebuilds the inner list by hand. Each student adds two plain text views, the name and then
 * the description.
 */
package com.dornerio.tbapp.android.ui.activities.dashboard.passes

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.R
import com.dornerio.tbapp.models.pageScreen.HappyStudents

/**
 * Students who passed with a pass: the section title and each student's name and words.
 */
class HappyStudentsViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val titleTv: TextView = view.findViewById<TextView>(R.id.happy_faces_title_tv)!!
    private val studentsLl: LinearLayout = view.findViewById<LinearLayout>(R.id.happy_faces_ll)!!

    fun bind(context: Context, item: HappyStudents) {
        titleTv.text = item.title
        // Clearing first keeps a recycled holder from stacking the earlier students' rows under
        // the new ones.
        studentsLl.removeAllViews()
        // A null list leaves only the title; three students add six text views.
        item.studentList.orEmpty().forEach { student ->
            studentsLl.addView(TextView(context).apply { text = student.name })
            studentsLl.addView(TextView(context).apply { text = student.description })
        }
    }

    companion object {
        fun create(context: Context, inflater: LayoutInflater, viewGroup: ViewGroup): HappyStudentsViewHolder =
            HappyStudentsViewHolder(inflater.inflate(R.layout.our_happy_faces_list_layout, viewGroup, false))
    }
}
