package com.dornerio.tbapp.models.testbookSelect.response

import androidx.annotation.Keep

/**
 * A course the student is enrolled in, as the goal's purchased-course list shows it; the course
 * repo fills it from the goal's classes.
 */
@Keep
class EnrollDalteViaDetails {
    var id: String? = null
    var coachingName: String? = null
    var titles: String? = null
    var courseLogo: String? = null
    var completedModules: Int? = null
    var totalModules: Int? = null
    var teacherName: String? = null
    var courseBadge: String = ""
    var courseCardBadgeDetails: CourseCardBadge? = null
    var language: String = ""
}
