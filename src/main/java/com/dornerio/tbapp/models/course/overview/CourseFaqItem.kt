package com.dornerio.tbapp.models.course.overview

import androidx.annotation.Keep
import com.dornerio.tbapp.models.course.Faq

/**
 * One FAQ group shown on a course page: the same FAQ in each of its languages, the screen it is
 * shown on and whether it starts expanded.
 */
@Keep
class CourseFaqItem {
    var faqs: List<Faq>? = null
    var skillCourse: Boolean = false
    var screen: String? = null
    var courseId: String? = null
    var careerProgram: Boolean = false
    var defaultExpanded: Boolean? = null

    companion object {
        const val SCREEN_SKILL_COURSE_INDIVIDUAL_ENTITY = "skillCourseIndividualEntity"
    }
}
