package com.dornerio.tbapp.models.vault.savedNotes

import androidx.annotation.Keep
import app.json.annotations.AlternateNames

/**
 * searchId has no alternate name, so it maps only by its own field name.
 */
@Keep
data class SavedNotesDataForUserLibrary(
        @field:AlternateNames("studentNotes")
        val studentNotes: List<StudentNoteForUserLibrary?>?,
        val searchId: String?
)
