package com.dornerio.tbapp.analytics.analytics_events.attributes

/**
 * Attributes of one analytics event, as its event class reads them.
 */
class InterestedInSkillCourseEventAttributes(
    var skillName: String? = null,
    var skillCode: String? = null,
    var skillDescription: String? = null,
    var teacherName: String? = null,
    var level: String? = null,
    var category: String? = null,
    var language: String? = null,
    var subject: String? = null,
    var sequence: Int = 0,
    var source: String? = null
)
