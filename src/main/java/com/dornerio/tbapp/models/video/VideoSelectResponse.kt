package com.dornerio.tbapp.models.video

import com.dornerio.tbapp.models.course.CourseResponse
import com.dornerio.tbapp.models.tb_super.goalpage.GoalResponse

/**
 * The Select/skill pitch shown beside a course video: the course (null in goal mode), the rows the
 * pitch lists, the goal error response where the goal could not be loaded, and whether the student
 * bought the course and whether it is a career program or a skill course.
 */
data class VideoSelectResponse(
    val courseResponse: CourseResponse?,
    val itemList: List<Any>,
    val errResponse: GoalResponse?,
    val hasPurchased: Boolean = false,
    val isCareerProgram: Boolean = false,
    val isSkillCourse: Boolean = false
)
