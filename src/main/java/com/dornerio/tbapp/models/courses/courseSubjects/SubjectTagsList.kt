/*
 * Holds a list of subject tags and a minimized flag that is kept as display state beside the list.
 */
package com.dornerio.tbapp.models.courses.courseSubjects

data class SubjectTagsList (
    val list: ArrayList<SubjectTag>,
    val isMinimized: Boolean = false
){

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes means an instance of a subclass never equals a plain instance.
        if (other == null || javaClass != other.javaClass) return false

        other as SubjectTagsList

        // isMinimized is not compared, so two objects that differ only in that flag are equal.
        return list == other.list
    }

    /**
     * Only the list is hashed, matching equals.
     */
    override fun hashCode(): Int {
        val result = list.hashCode()
        return result
    }
}
