/*
 * Pairs an optional Student.MeldaVexMeta with a mutable bottom margin value.
 */
package com.dornerio.tbapp.models.passes.models

import com.dornerio.tbapp.models.misc.Student

data class CoursePassNotice(
    val currCoursePass: Student.MeldaVexMeta?,
    var bottomMargin: Int
)
