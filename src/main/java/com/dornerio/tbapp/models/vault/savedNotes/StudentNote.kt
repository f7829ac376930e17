package com.dornerio.tbapp.models.vault.savedNotes

import androidx.annotation.Keep
import app.json.annotations.AlternateNames

/**
 * The JSON key is _id, read into id. parentType and lessonId are non-null while every other field
 * is nullable, so a response without them cannot fill those fields as declared.
 */
@Keep
data class StudentNote(
        @field:AlternateNames("parentId")
        val parentId: String?,
        @field:AlternateNames("className")
        val className: List<ClassName?>?,
        @field:AlternateNames("classType")
        val classType: String?,
        @field:AlternateNames("createdOn")
        val createdOn: String?,
        @field:AlternateNames("entityId")
        val entityId: String?,
        @field:AlternateNames("entityName")
        val entityName: List<EntityName?>?,
        @field:AlternateNames("_id")
        val id: String?,
        @field:AlternateNames("note")
        val note: List<Note?>?,
        @field:AlternateNames("sid")
        val sid: String?,
        @field:AlternateNames("updatedOn")
        val updatedOn: String?,
        @field:AlternateNames("parentType")
        val parentType: String,
        @field:AlternateNames("lessonId")
        val lessonId: String
)
