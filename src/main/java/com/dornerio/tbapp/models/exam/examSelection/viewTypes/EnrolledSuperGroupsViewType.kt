/*
 * Wraps a SuperGroup list with a mutable position, and bases equality and hashing on both fields.
 */
package com.dornerio.tbapp.models.exam.examSelection.viewTypes

import com.dornerio.tbapp.models.common.SuperGroup

class EnrolledSuperGroupsViewType(var enrolledSuperGroupsList: List<SuperGroup>) {
    var position = 0

    override fun equals(obj: Any?): Boolean {
        if (this === obj) return true
        if (obj == null || javaClass != obj.javaClass) return false
        val that = obj as EnrolledSuperGroupsViewType
        // The negated conditional gives false when the lists differ, and otherwise gives true
        // exactly when the positions match.
        return !if (enrolledSuperGroupsList != that.enrolledSuperGroupsList) true else position != that.position
    }

    override fun hashCode(): Int {
        var result: Int = enrolledSuperGroupsList.hashCode()
        result = 31 * result + position
        return result
    }
}
