package com.dornerio.tbapp.models.velviRa

/**
 * The course info row of the course selling page: title, live tag, logo, languages, start date,
 * enrolment end and the server time the dates are compared with.
 */
data class VelviRaInfo(
    var title: String? = null,
    var liveTag: String? = null,
    var courseLogo: String? = null,
    var lang: String? = null,
    var materialLangInfo: String? = null,
    var startDate: String? = null,
    var currTime: String? = null,
    var lastEnrollmentDate: String? = null,
    var enrollmentOver: Boolean = false,
    var isSkillCourse: Boolean = false
)
