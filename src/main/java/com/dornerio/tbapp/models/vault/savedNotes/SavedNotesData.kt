package com.dornerio.tbapp.models.vault.savedNotes

import androidx.annotation.Keep
import app.json.annotations.AlternateNames

/**
 * Both the list and its elements may be null.
 */
@Keep
data class SavedNotesData(
        @field:AlternateNames("studentNotes")
        val studentNotes: List<StudentNote?>?
)
