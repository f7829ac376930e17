/*
 * Gson fills this response envelope from JSON; each field is nullable, so a missing key yields
 * null.
 */
package com.dornerio.tbapp.models.currentAffair.languages

import com.google.gson.annotations.SerializedName

data class CANotesLanguages(
    @SerializedName("curTime")
    val curTime: String?,
    @SerializedName("data")
    val `data`: LanguagesList?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("success")
    val success: Boolean?
)
