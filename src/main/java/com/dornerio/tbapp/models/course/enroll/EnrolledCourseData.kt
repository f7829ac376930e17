/*
 * Wraps enrolled class data with a time string and defines equality by three nested values: class
 * id, progress count and classFrom.
 */
package com.dornerio.tbapp.models.course.enroll

import com.dornerio.tbapp.models.course.allCourses.EnrolledClassData

data class EnrolledCourseData(
    var curTime: String,
    var EnrolledData: EnrolledClassData
) {
    /**
     * curTime is ignored, so two instances with different times but the same three nested values
     * compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EnrolledCourseData) return false
        if (this.EnrolledData.classes._id != other.EnrolledData.classes._id) return false
        if (this.EnrolledData.progress.count != other.EnrolledData.progress.count) return false
        if (this.EnrolledData.classes.classProperties.classType.classFrom != other.EnrolledData.classes.classProperties.classType.classFrom) return false
        return true
    }

    /**
     * Hashes the same three values that equals compares, so equal instances always get equal
     * hashes.
     */
    override fun hashCode(): Int {
        var result = EnrolledData.classes._id.hashCode()
        result = 31 * result + EnrolledData.progress.count.hashCode()
        result = 31 * result + EnrolledData.classes.classProperties.classType.classFrom.hashCode()
        return result
    }
}
