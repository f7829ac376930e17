/*
 * Request parameters naming a subject, chapter, section, lesson and group, with the student filter
 * defaulting to a shared constant.
 */
package com.dornerio.tbapp.models.galveVan.request

import androidx.annotation.Keep
import com.dornerio.tbapp.constants.Constants

@Keep
data class LandingScreenRequest(
        var subjectId: String = "",
        var chapterId: String = "",
        var sectionId: String = "",
        var lessonId: String = "",
        var isStudentFilter: Boolean = Constants.APPLY_STUDENTS_FILTER_IN_API,
        var groupId : String = ""
)
