/*
 * Groups five per-tab objects, one field each; @Keep keeps these capitalized field names
 * unchanged.
 */
package com.dornerio.tbapp.android.ui.activities.exam.models.examDetailResponse

import androidx.annotation.Keep

@Keep
data class Tabs(
        val Courses: Courses,
        val Exam: ExamInfo,
        val Quizes: Quizes,
        val Test: TestSeries,
        val Videos: Videos
)
