package com.dornerio.tbapp.models.vault.savedNotes

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * A student's own note as the user library lists it: the entity it was written on, that entity's
 * parent and lesson, and the class it belongs to.
 */
@Keep
data class StudentNoteForUserLibrary(
        @field:SerializedName("entityId")
        val entityId: String?,
        @field:SerializedName("entityName")
        val entityName: String?,
        @field:SerializedName("parentId")
        val parentId: String?,
        @field:SerializedName("parentType")
        val parentType: String?,
        @field:SerializedName("lessonId")
        val lessonId: String?,
        @field:SerializedName("className")
        val className: String?
)
