package com.dornerio.tbapp.models.courses.courseSubjects

data class SubjectTagsList (
    val list: ArrayList<SubjectTag>,
    val isMinimized: Boolean = false
){

    /**
     * Only the list is compared, so two lists differing just in isMinimized are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        other as SubjectTagsList

        return list == other.list
    }

    /**
     * isMinimized is mixed into the hash on top of the list's hash.
     */
    override fun hashCode(): Int {
        var result = list.hashCode()
        result = 31 * result + (if (isMinimized) 1 else 0)
        return result
    }
}
