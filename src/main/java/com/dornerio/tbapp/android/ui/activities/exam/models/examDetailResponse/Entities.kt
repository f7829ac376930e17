/*
 * Groups one model per content kind; with no SerializedName, each property name must match its
 * JSON key.
 */
package com.dornerio.tbapp.android.ui.activities.exam.models.examDetailResponse

import androidx.annotation.Keep

@Keep
data class Entities(
    val Courses: Courses,
    val Free: CalviVik,
    val Latest: LatestAnnouncements,
    val Quizes: Quizes,
    val Test: TestSeries,
    val Videos: Videos
)
