/*
 * Pairs a language with a resource name; ModuleObject nests these inside grouped lists.
 */
package com.dornerio.tbapp.model.courses

import com.google.gson.annotations.SerializedName

data class ResourceObjects(
    @SerializedName("language")
    val language: String,
    @SerializedName("name")
    val name: String
)
