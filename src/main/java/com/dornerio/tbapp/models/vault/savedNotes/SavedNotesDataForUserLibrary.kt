/*
 * Pairs StudentNoteForUserLibrary items with a searchId.
 */
package com.dornerio.tbapp.models.vault.savedNotes

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * searchId has no SerializedName, so Gson matches it by its own field name.
 */
@Keep
data class SavedNotesDataForUserLibrary(
        @field:SerializedName("studentNotes")
        val studentNotes: List<StudentNoteForUserLibrary?>?,
        val searchId: String?
)
