/*
 * Holds the course list, and @Keep keeps it from being removed or renamed during shrinking.
 */
package com.dornerio.tbapp.models.practice.models

import androidx.annotation.Keep

import java.util.ArrayList

@Keep
data class PracticeCourseData(
    val courseInfo: ArrayList<CourseInfo>
)
