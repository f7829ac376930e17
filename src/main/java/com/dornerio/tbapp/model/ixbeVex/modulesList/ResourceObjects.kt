/*
 * Gson maps each same-named JSON key into this language, name and URL triple.
 */
package com.dornerio.tbapp.model.ixbeVex.modulesList

import com.google.gson.annotations.SerializedName

data class ResourceObjects(
    @SerializedName("language")
    val language: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("url")
    val url: String
)
