package com.dornerio.tbapp.models.vault.savedNotes

import androidx.annotation.Keep
import app.json.annotations.AlternateNames

/**
 * Each entry pairs a language with a value; either may be absent.
 */
@Keep
data class ClassName(
        @field:AlternateNames("language")
        val language: String?,
        @field:AlternateNames("value")
        val value: String?
)
