/*
 * Wraps the list of CourseInfo entries carried in a practice courses response.
 */
package com.dornerio.tbapp.android.ui.activities.dashboard.practice.models

import androidx.annotation.Keep

@Keep
data class PracticeCourseData(val courseInfo: ArrayList<CourseInfo>)
