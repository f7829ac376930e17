/*
 * Holds a book's physical and publishing details, each property filled by Gson from the JSON key
 * named in its annotation.
 */
package com.dornerio.tbapp.models.common

import com.google.gson.annotations.SerializedName

/**
 * The dimensions property nests a BookDimensionsData object.
 */
data class BookDetailsData(
    @SerializedName("weight")
    val weight: Double,
    @SerializedName("dimensions")
    val dimensions: BookDimensionsData,
    @SerializedName("language")
    val language: String,
    @SerializedName("pages")
    val pages: Int,
    @SerializedName("edition")
    val edition: String,
    @SerializedName("coverType")
    val coverType: String,
    @SerializedName("countryOfOrigin")
    val countryOfOrigin: String,
)
