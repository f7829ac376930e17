/*
 * Groups an exam's content categories; Gson fills each from a JSON key spelled like its property.
 */
package com.dornerio.tbapp.models.exam.examDetailResponse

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
