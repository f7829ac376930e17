/*
 * Groups a ClassType with a private discussion URL and one Boolean flag.
 */
package com.dornerio.tbapp.models.course.allCourses

data class ClassProperties(
        val classType: ClassType,
        val privateDiscussionUrl: String,
        val showIxbeVexTag: Boolean
)
