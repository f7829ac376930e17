/*
 * Product flags where Gson reads pid and pname as id and name; the three booleans may be null.
 */
package com.dornerio.tbapp.models.common

import com.google.gson.annotations.SerializedName

data class PitchAddressData(
    @SerializedName("pid") val productId: String,
    @SerializedName("pname") val productName: String,
    val pitchAddress: Boolean?,
    val bookBucketsAvailable: Boolean?,
    val hasBooks: Boolean?
)
