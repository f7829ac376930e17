/*
 * Holds one notification entry that Gson fills from snake_case JSON keys such as activity_count
 * and is_read. Every field is nullable, and equality covers all eight fields.
 */
package com.dornerio.tbapp.models.notification

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Result(
    @field:SerializedName("activities")
    val activities: List<Activity_>?,
    @field:SerializedName("activity_count")
    val activityCount: Int?,
    @field:SerializedName("actor_count")
    val actorCount: Int?,
    @field:SerializedName("group")
    val group: String?,
    @field:SerializedName("id")
    val id: String?,
    @field:SerializedName("is_read")
    val isRead: Boolean?,
    @field:SerializedName("is_seen")
    var isSeen: Boolean?,
    @field:SerializedName("verb")
    val verb: String?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Returns false for null too, because other?.javaClass is then null.
        if (javaClass != other?.javaClass) return false

        other as Result

        if (activities != other.activities) return false
        if (activityCount != other.activityCount) return false
        if (actorCount != other.actorCount) return false
        if (group != other.group) return false
        if (id != other.id) return false
        if (isRead != other.isRead) return false
        if (isSeen != other.isSeen) return false
        if (verb != other.verb) return false

        return true
    }

    /**
     * Folds the fields in declaration order with multiplier 31, and a null counts as 0. With only
     * activityCount = 2 set, the steps give 2, 62, 1922, and so on, ending at 1775007362.
     */
    override fun hashCode(): Int {
        var result = activities?.hashCode() ?: 0
        result = 31 * result + (activityCount ?: 0)
        result = 31 * result + (actorCount ?: 0)
        result = 31 * result + (group?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (isRead?.hashCode() ?: 0)
        // isSeen is a var, so changing it after the object is stored as a hash key changes its
        // hash, and later lookups miss it.
        result = 31 * result + (isSeen?.hashCode() ?: 0)
        result = 31 * result + (verb?.hashCode() ?: 0)
        return result
    }
}
