/*
 * Wraps the studentNotes list; both the list and each element may be null.
 */
package com.dornerio.tbapp.models.vault.savedNotes

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SavedNotesData(
        @field:SerializedName("studentNotes")
        val studentNotes: List<StudentNote?>?
)
