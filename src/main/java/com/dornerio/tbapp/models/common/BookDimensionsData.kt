/*
 * Holds length, breadth and height as doubles, each read from its same-named JSON key.
 */
package com.dornerio.tbapp.models.common

import com.google.gson.annotations.SerializedName

data class BookDimensionsData(
    @SerializedName("length")
    val length: Double,
    @SerializedName("breadth")
    val breadth: Double,
    @SerializedName("height")
    val height: Double
)
