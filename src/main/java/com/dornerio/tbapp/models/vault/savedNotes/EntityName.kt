package com.dornerio.tbapp.models.vault.savedNotes

import androidx.annotation.Keep
import app.json.annotations.AlternateNames

/**
 * Same language and value pairing as ClassName; both fields nullable.
 */
@Keep
data class EntityName(
        @field:AlternateNames("language")
        val language: String?,
        @field:AlternateNames("value")
        val value: String?
)
