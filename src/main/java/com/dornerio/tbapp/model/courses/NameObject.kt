/*
 * Pairs a language with text; Module uses lists of these for its name and description.
 */
package com.dornerio.tbapp.model.courses

import com.google.gson.annotations.SerializedName

data class NameObject(
    @SerializedName("language")
    val language: String,
    @SerializedName("value")
    val value: String
)
