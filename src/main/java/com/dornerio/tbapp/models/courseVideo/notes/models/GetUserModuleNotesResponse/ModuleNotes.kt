/*
 * Holds one notes record with string timestamps; note may be null, so callers must handle no list.
 */
package com.dornerio.tbapp.models.courseVideo.notes.models.GetUserModuleNotesResponse

import androidx.annotation.Keep

@Keep
data class ModuleNotes(
    val _id: String,
    val createdOn: String,
    val note: List<Note>?,
    val updatedOn: String
)
