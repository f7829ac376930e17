/*
 * One note entry inside a StudentNote, with its type, text value and archived flag, each read from
 * its JSON key.
 */
package com.dornerio.tbapp.models.vault.savedNotes

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Note(
        @field:SerializedName("isArchived")
        val isArchived: Boolean?,
        @field:SerializedName("type")
        val type: String?,
        @field:SerializedName("value")
        val value: String?
)
