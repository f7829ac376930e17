/*
 * Holds one nullable string field, on, which is null when absent.
 */
package com.dornerio.tbapp.android.ui.activities.dashboard.passes.models

import androidx.annotation.Keep

@Keep
data class CreatedByExamCourseContent(
    val on: String?
)
