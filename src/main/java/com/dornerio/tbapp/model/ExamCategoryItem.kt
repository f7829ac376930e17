/*
 * Selectable exam category whose hand-written equals, hashCode and toString treat the subtitle
 * array by its content.
 */
package com.dornerio.tbapp.model

data class ExamCategoryItem(
    val icon: String,
    val title: String,
    val subTitle: Array<String>,
    var isSelected: Boolean
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ExamCategoryItem

        if (icon != other.icon) return false
        if (title != other.title) return false
        // contentEquals compares elements; the data-class default would compare array references.
        if (!subTitle.contentEquals(other.subTitle)) return false
        // Selection state counts, so toggling isSelected changes both equality and the hash of a
        // stored item.
        if (isSelected != other.isSelected) return false

        return true
    }

    override fun hashCode(): Int {
        var result = icon.hashCode()
        result = 31 * result + title.hashCode()
        // contentHashCode keeps hashing consistent with contentEquals above.
        result = 31 * result + subTitle.contentHashCode()
        result = 31 * result + isSelected.hashCode()
        return result
    }

    override fun toString(): String {
        return "ExamCategoryItem(icon=$icon, title=$title, subTitle=${subTitle.contentToString()}, isSelected=$isSelected)"
    }
}
