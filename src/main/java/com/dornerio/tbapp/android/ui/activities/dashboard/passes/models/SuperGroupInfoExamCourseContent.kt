/*
 * Pairs an optional identifier with an optional flag that marks it as primary.
 */
package com.dornerio.tbapp.android.ui.activities.dashboard.passes.models

import androidx.annotation.Keep

@Keep
data class SuperGroupInfoExamCourseContent(
    val _id: String?,
    val isPrimary: Boolean?
)
