/*
 * Describes one selectable category with an id, a name, a mutable selection flag and mutable info
 * text.
 */
package com.example.filter_dialog.models

import androidx.annotation.Keep

@Keep
data class CategoryItem(
    val id: Int,
    val name: String,
    var isSelected: Boolean,
    var info: String
) {
    /**
     * Returns true only for the same class with all four fields matching, checked in order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CategoryItem

        if (id != other.id) return false
        if (name != other.name) return false
        if (isSelected != other.isSelected) return false
        if (info != other.info) return false

        return true
    }

    /**
     * Combines the same four fields using multiplier 31, so items that are equal always hash
     * alike.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + name.hashCode()
        result = 31 * result + isSelected.hashCode()
        result = 31 * result + info.hashCode()
        return result
    }
}
