package com.dornerio.tbapp.models.selvoLia.skillCourses

/**
 * The skill course's completion card: the learner's progress and the progress needed to attempt
 * the certification test, both in percent.
 */
data class SkillCoursesProgressItem(
    val currentProgress: Int,
    val progressRequired: Int,
)
