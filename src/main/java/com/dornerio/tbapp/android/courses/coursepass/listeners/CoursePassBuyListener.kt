package com.dornerio.tbapp.android.courses.coursepass.listeners

import android.view.View
import com.dornerio.tbapp.model.course.coursePass.CoursePass

/** Callback for the buy button of a course pass card. */
interface CoursePassBuyListener {
    fun onCourseBuyClick(view: View, coursePass: CoursePass)
}
