/*
 * Gson-mapped feature entry: a type, a title, a description and an IconData pair of icons.
 */
package com.dornerio.tbapp.models

import com.google.gson.annotations.SerializedName

data class ExtraFeatureData(
    @SerializedName("type")
    val type: String,
    @SerializedName("icons")
    val icons: IconData,
    @SerializedName("title")
    val title: String,
    @SerializedName("description")
    val description: String,
)
