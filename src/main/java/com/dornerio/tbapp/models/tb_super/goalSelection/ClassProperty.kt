/*
 * Wraps a nullable list of Instructor records, so null differs from empty.
 */
package com.dornerio.tbapp.models.tb_super.goalSelection

import com.dornerio.tbapp.models.courses.allcourses.Instructor

data class ClassProperty(
    val instructors: List<Instructor>?
)
