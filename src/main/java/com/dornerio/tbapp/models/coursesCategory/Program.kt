package com.dornerio.tbapp.models.coursesCategory

import androidx.annotation.Keep
import com.dornerio.tbapp.models.testbookSelect.suggestedCourses.ClassInfo

/**
 * A skill program in the course category lists; the JSON names are those of Course.
 */
@Keep
data class Program(
    val _id: String = "",
    val courseLogo: String = "",
    val titles: String = "",
    val classProperties: ClassProperties,
    val classInfo: ClassInfo,
    val isSkillCourse: Boolean = false
)
