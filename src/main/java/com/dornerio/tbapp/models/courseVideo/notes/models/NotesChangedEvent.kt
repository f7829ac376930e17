package com.dornerio.tbapp.models.courseVideo.notes.models

import com.dornerio.tbapp.models.courseVideo.notes.models.entities.Note

/**
 * A video note was deleted (isNoteDelete) or changed.
 */
data class NotesChangedEvent(val note: Note, val isNoteDelete: Boolean)
