package com.dornerio.tbapp.models.course

import androidx.annotation.Keep

/**
 * A note to mark as read: the note and the entity it belongs to.
 */
@Keep
data class ReadNoteRequest(
    val notesId: String?,
    val parentId: String?,
    val parentType: String?
)
