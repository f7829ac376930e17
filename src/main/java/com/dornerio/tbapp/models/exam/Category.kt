/*
 * Holds a category with an id, a count, a name and a mutable display position; equals and hashCode
 * use only the first three, so changing pos never changes equality.
 */
package com.dornerio.tbapp.models.exam

import androidx.annotation.Keep

@Keep
data class Category(
    val _id: String,
    val count: Int,
    val name: String,
    var pos: Int = -1
) {
    // pos is a mutable display position and is left out of equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as Category
        if (_id != other._id) return false
        if (count != other.count) return false
        if (name != other.name) return false
        return true
    }

    override fun hashCode(): Int {
        // Hashes the same three fields equals compares, so two categories differing only in pos
        // hash alike and stay matched in sets and maps.
        var result = _id.hashCode()
        result = 31 * result + count
        result = 31 * result + name.hashCode()
        return result
    }
}
