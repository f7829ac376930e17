/*
 * Title and logo are strings, but description and subTitle are Any?, so callers must check their
 * runtime type.
 */
package com.dornerio.tbapp.android.ui.activities.dashboard.passes.models

import androidx.annotation.Keep

@Keep
data class PropertiesExamCourseContent(
    val description: Any?,
    val groupInfo: List<GroupInfoExamCourseContent>?,
    val logo: String?,
    val subTitle: Any?,
    val superGroupInfo: List<SuperGroupInfoExamCourseContent>?,
    val title: String?
)
