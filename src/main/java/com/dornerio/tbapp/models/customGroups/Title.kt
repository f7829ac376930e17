/*
 * Pairs a language with the title value given in it.
 */
package com.dornerio.tbapp.models.customGroups

import com.google.gson.annotations.SerializedName

data class Title(
    @SerializedName("language")
    val language: String,
    @SerializedName("value")
    val value: String
)
