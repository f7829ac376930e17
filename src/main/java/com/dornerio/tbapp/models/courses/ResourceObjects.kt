/*
 * Pairs a language string with a resource name, each mapped from its JSON key.
 */
package com.dornerio.tbapp.models.courses

import com.google.gson.annotations.SerializedName

data class ResourceObjects(
    @SerializedName("language")
    val language: String,
    @SerializedName("name")
    val name: String
)
