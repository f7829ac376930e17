package com.dornerio.tbapp.models.vault.savedNotes

import androidx.annotation.Keep
import app.json.annotations.AlternateNames

/**
 * Response envelope; data may be null even when success is true, so check both.
 */
@Keep
data class SavedNotes(
        @field:AlternateNames("curTime")
        val curTime: String?,
        @field:AlternateNames("data")
        val data: SavedNotesData?,
        @field:AlternateNames("message")
        val message: String?,
        @field:AlternateNames("success")
        val success: Boolean?
)
