/*
 * One class-name text paired with its language, filled by Gson from JSON.
 */
package com.dornerio.tbapp.models.vault.savedNotes

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep shields the class from code shrinking so Gson can still build it.
 */
@Keep
data class ClassName(
        @field:SerializedName("language")
        val language: String?,
        @field:SerializedName("value")
        val value: String?
)
