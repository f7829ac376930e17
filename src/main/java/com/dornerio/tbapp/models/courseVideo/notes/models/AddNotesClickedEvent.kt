package com.dornerio.tbapp.models.courseVideo.notes.models

/**
 * "Add note" was tapped; position becomes the new text note's id.
 */
data class AddNotesClickedEvent(val position: Int)
