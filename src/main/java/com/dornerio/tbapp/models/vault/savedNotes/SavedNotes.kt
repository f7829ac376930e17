/*
 * Top-level wrapper for a saved-notes response, with a success flag, a message and a curTime
 * string.
 */
package com.dornerio.tbapp.models.vault.savedNotes

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The notes themselves sit under "data"; every field is nullable, so callers null-check first.
 */
@Keep
data class SavedNotes(
        @field:SerializedName("curTime")
        val curTime: String?,
        @field:SerializedName("data")
        val data: SavedNotesData?,
        @field:SerializedName("message")
        val message: String?,
        @field:SerializedName("success")
        val success: Boolean?
)
