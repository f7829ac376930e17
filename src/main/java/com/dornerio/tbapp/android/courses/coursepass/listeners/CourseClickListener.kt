package com.dornerio.tbapp.android.courses.coursepass.listeners

import android.view.View
import com.dornerio.tbapp.model.course.coursePass.CoursePass

/** Callback for a tapped course pass card. */
interface CourseClickListener {
    fun onCoursePassClick(view: View, coursePass: CoursePass)
}
