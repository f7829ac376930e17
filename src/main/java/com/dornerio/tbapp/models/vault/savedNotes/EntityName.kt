/*
 * Same shape as ClassName, but holds entity-name text for one language; missing JSON keys stay
 * null.
 */
package com.dornerio.tbapp.models.vault.savedNotes

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class EntityName(
        @field:SerializedName("language")
        val language: String?,
        @field:SerializedName("value")
        val value: String?
)
