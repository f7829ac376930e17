/*
 * Wraps one language name read by Gson; a missing key leaves it null.
 */
package com.dornerio.tbapp.models.currentAffair.languages

import com.google.gson.annotations.SerializedName

data class Language(
    @SerializedName("language")
    val language: String?
)
