/*
 * Wraps a mutable list of Course entries in the premiumClasses field.
 */
package com.dornerio.tbapp.models.tests.analysis2

import com.dornerio.tbapp.models.coursesCategory.Course

data class SelectPitchCourse(
    val premiumClasses:ArrayList<Course>
)
