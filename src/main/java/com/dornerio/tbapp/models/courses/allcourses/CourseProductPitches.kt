/*
 * Wraps a list of pitches. Two wrappers are equal when their lists hold equal pitches in the same
 * order.
 */
package com.dornerio.tbapp.models.courses.allcourses

data class CourseProductPitches(val productPitches: ArrayList<CourseProductPitch>) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CourseProductPitches) return false

        if (productPitches != other.productPitches) return false

        return true
    }
}
