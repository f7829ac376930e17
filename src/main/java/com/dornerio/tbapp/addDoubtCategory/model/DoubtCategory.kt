/*
 * Holds one doubt category's active flag, id and name; categoryId defaults to empty, and @Keep
 * stops shrinking from renaming or removing it.
 */
package com.dornerio.tbapp.addDoubtCategory.model

import androidx.annotation.Keep

@Keep
data class DoubtCategory(
    var isActive: Boolean,
    var categoryId: String = "",
    var categoryName: String,
) {
    /**
     * Null or any other type gives false; otherwise all three properties must match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DoubtCategory

        if (isActive != other.isActive) return false
        if (categoryId != other.categoryId) return false
        if (categoryName != other.categoryName) return false

        return true
    }

    /**
     * Mixes fields with 31 in the same order equals compares them, so equal categories hash
     * equally.
     */
    override fun hashCode(): Int {
        var result = isActive.hashCode()
        result = 31 * result + categoryId.hashCode()
        result = 31 * result + categoryName.hashCode()
        return result
    }
}
