/*
 * Pairs a nullable _id with a nullable isPrimary flag.
 */
package com.dornerio.tbapp.android.ui.activities.dashboard.passes.models

import androidx.annotation.Keep

@Keep
data class GroupInfoExamCourseContent(
    val _id: String?,
    val isPrimary: Boolean?
)
