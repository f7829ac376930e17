/*
 * Groups a ClassType with a private discussion URL and the showIxbeVexTag flag.
 */
package com.dornerio.tbapp.android.courses.allCourses.model

data class ClassProperties(
    val classType: ClassType,
    val privateDiscussionUrl: String,
    val showIxbeVexTag: Boolean
)
