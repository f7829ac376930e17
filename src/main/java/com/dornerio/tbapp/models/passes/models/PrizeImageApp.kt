/*
 * Gson model for a prize image's max and min strings, each defaulting to empty.
 */
package com.dornerio.tbapp.models.passes.models

import com.google.gson.annotations.SerializedName

data class PrizeImageApp(
    @SerializedName("max")
    val max: String = "",
    @SerializedName("min")
    val min: String = ""
)
