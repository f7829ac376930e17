/*
 * One saved student note as read by Gson: ids tying it to a parent, a lesson and an entity,
 * creation and update times as strings, and lists of language-tagged class names, entity names and
 * note entries.
 */
package com.dornerio.tbapp.models.vault.savedNotes

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Only parentType and lessonId are declared non-null, and the JSON key "_id" fills id.
 */
@Keep
data class StudentNote(
        @field:SerializedName("parentId")
        val parentId: String?,
        @field:SerializedName("className")
        val className: List<ClassName?>?,
        @field:SerializedName("classType")
        val classType: String?,
        @field:SerializedName("createdOn")
        val createdOn: String?,
        @field:SerializedName("entityId")
        val entityId: String?,
        @field:SerializedName("entityName")
        val entityName: List<EntityName?>?,
        @field:SerializedName("_id")
        val id: String?,
        @field:SerializedName("note")
        val note: List<Note?>?,
        @field:SerializedName("sid")
        val sid: String?,
        @field:SerializedName("updatedOn")
        val updatedOn: String?,
        @field:SerializedName("parentType")
        val parentType: String,
        @field:SerializedName("lessonId")
        val lessonId: String
)
