/*
 * Immutable value holding two integer image references and a title. Two pitches are equal only
 * when all three fields match, and the hash folds the same three fields.
 */
package com.dornerio.tbapp.models.courses.allcourses

data class CourseProductPitch(val contentImage: Int, val counterImage: Int, val title: String) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CourseProductPitch) return false

        if (contentImage != other.contentImage) return false
        if (counterImage != other.counterImage) return false
        if (title != other.title) return false

        return true
    }

    override fun hashCode(): Int {
        var result = contentImage
        result = 31 * result + counterImage
        result = 31 * result + title.hashCode()
        return result
    }
}
