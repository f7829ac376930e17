/*
 * Pairs a language string with a text value, each filled by Gson from its JSON key.
 */
package com.dornerio.tbapp.models.courses

import com.google.gson.annotations.SerializedName

data class NameObject(
    @SerializedName("language")
    val language: String,
    @SerializedName("value")
    val value: String
)
