/*
 * Describes one target a user can see and enrol in, mixing server fields with mutable screen state
 * such as selection, click and removal flags. equals and hashCode use _id plus eight other fields,
 * so title, module, superGroupName, the later flags and the search fields never affect equality.
 */
package com.dornerio.tbapp.model.common

import androidx.annotation.Keep

@Keep
data class Target(
    val title: String,
    val _id: String,
    val childPages: Any,
    val createdBy: Createdby,
    var isEnrolled: Boolean,
    val properties: Properties,
    val seo: Seo,
    val stats: Stats,
    var selected: Boolean,
    var bgAttrId: Int,
    var isYesSelected: Boolean = false,
    var isRemovable: Boolean = false,
    var isClicked: Boolean = false,
    var module: String = "",
    var superGroupName: String = ""
) {
    /** Where a search found this target: the search's id and the page it was shown on. */
    var searchId: String? = null
    var searchPage: String? = null

    /**
     * Two targets that differ only in ignored fields, such as isClicked, compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Target

        if (_id != other._id) return false
        if (childPages != other.childPages) return false
        if (createdBy != other.createdBy) return false
        if (isEnrolled != other.isEnrolled) return false
        if (properties != other.properties) return false
        if (seo != other.seo) return false
        if (stats != other.stats) return false
        if (selected != other.selected) return false
        if (bgAttrId != other.bgAttrId) return false

        return true
    }

    /**
     * Changing isEnrolled, selected or bgAttrId changes the hash, so a target in a hash set, or
     * used as a map key, must not have these changed while it is stored.
     */
    override fun hashCode(): Int {
        var result = _id.hashCode()
        result = 31 * result + childPages.hashCode()
        result = 31 * result + createdBy.hashCode()
        result = 31 * result + isEnrolled.hashCode()
        result = 31 * result + properties.hashCode()
        result = 31 * result + seo.hashCode()
        result = 31 * result + stats.hashCode()
        result = 31 * result + selected.hashCode()
        result = 31 * result + bgAttrId
        return result
    }

    /**
     * Prints only properties.title, not the whole properties object.
     */
    override fun toString(): String {
        return "Target(_id='$_id', properties=${properties.title}, isEnrolled=$isEnrolled, " +
            "childPages=$childPages, createdBy=$createdBy, seo=$seo, stats=$stats, selected=$selected, bgResId=$bgAttrId)"
    }
}
