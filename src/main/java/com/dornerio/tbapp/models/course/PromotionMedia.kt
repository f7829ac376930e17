/*
 * Holds one promotion media entry that Gson reads from JSON; every property is a nullable String
 * that defaults to null.
 */
package com.dornerio.tbapp.models.course

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PromotionMedia(
    @SerializedName("facultyId")
    val facultyId: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("imageUrl")
    val imageUrl: String? = null,
    @SerializedName("itemUrl")
    val itemUrl: String? = null,
    @SerializedName("itemId")
    val itemId: String? = null
)
