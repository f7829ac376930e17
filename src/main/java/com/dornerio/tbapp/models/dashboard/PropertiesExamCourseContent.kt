/*
 * Exam course content with title, logo, and optional group and super-group info lists.
 */
package com.dornerio.tbapp.models.dashboard

import androidx.annotation.Keep
import com.dornerio.tbapp.models.passes.models.GroupInfoExamCourseContent
import com.dornerio.tbapp.models.passes.models.SuperGroupInfoExamCourseContent

/**
 * description and subTitle are typed Any?, so callers must check their runtime type before using
 * them.
 */
@Keep
data class PropertiesExamCourseContent(
        val description: Any?,
        val groupInfo: List<GroupInfoExamCourseContent>?,
        val logo: String?,
        val subTitle: Any?,
        val superGroupInfo: List<SuperGroupInfoExamCourseContent>?,
        val title: String?
)
