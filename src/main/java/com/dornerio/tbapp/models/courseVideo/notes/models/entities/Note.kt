/*
 * Holds one course-video note with its text or image content and time fields, plus constants for
 * the type string. Equality and hashing are hand-written over every constructor field except ct,
 * so two copies that differ only in ct are equal and hash the same.
 */
package com.dornerio.tbapp.models.courseVideo.notes.models.entities

import androidx.annotation.Keep

@Keep
data class Note(
    var noteId: Int = 0,
    val type: String,
    var offlineImagePath: String?,
    var imageUrl: String?,
    var text: String?,
    var timeStamp: String?,
    var updatedOn:String?,
    var ct: String? = null
) {
    // ct is deliberately left out of equality and hashing
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes instead of using an is-check means only instances of exactly
        // Note can be equal.
        if (javaClass != other?.javaClass) return false

        other as Note

        if (noteId != other.noteId) return false
        if (type != other.type) return false
        if (offlineImagePath != other.offlineImagePath) return false
        if (imageUrl != other.imageUrl) return false
        if (text != other.text) return false
        if (timeStamp != other.timeStamp) return false
        if (updatedOn != other.updatedOn) return false

        return true
    }

    override fun hashCode(): Int {
        var result = noteId
        result = 31 * result + type.hashCode()
        // A null field contributes 0, and the fields match those compared in equals, so equal
        // notes always produce equal hashes.
        result = 31 * result + (offlineImagePath?.hashCode() ?: 0)
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        result = 31 * result + (text?.hashCode() ?: 0)
        result = 31 * result + (timeStamp?.hashCode() ?: 0)
        result = 31 * result + (updatedOn?.hashCode() ?: 0)
        return result
    }

    companion object {
        const val TYPE_TEXT = "text"
        const val TYPE_IMAGE = "image"
        const val NEW_NOTE = "new_note_$"
    }
}
