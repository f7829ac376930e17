package com.dornerio.tbapp.models.vault.savedNotes

import androidx.annotation.Keep
import app.json.annotations.AlternateNames

/**
 * Every field is nullable, so callers must handle a note with no type, value or archived flag.
 */
@Keep
data class Note(
        @field:AlternateNames("isArchived")
        val isArchived: Boolean?,
        @field:AlternateNames("type")
        val type: String?,
        @field:AlternateNames("value")
        val value: String?
)
