/*
 * Wraps a nullable list of TargetExamCourseContent entries, so callers must handle null.
 */
package com.dornerio.tbapp.android.ui.activities.dashboard.passes.models

import androidx.annotation.Keep

@Keep
data class ExamCourseContentData(
    val targets: List<TargetExamCourseContent>?
)
