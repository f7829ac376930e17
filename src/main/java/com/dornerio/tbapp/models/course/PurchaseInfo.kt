/*
 * Holds purchase details that Gson reads from JSON. The JSON key "title" fills goalTitle, and
 * consumedFrom is the only var, so it can be reassigned after parsing.
 */
package com.dornerio.tbapp.models.course

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

@Keep
data class PurchaseInfo(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("type")
    val type: String? = "",
    @SerializedName("showInPitch")
    val showInPitch: Boolean? = false,
    @SerializedName("isDelisted")
    val isDelisted: Boolean? = false,
    @SerializedName("title")
    val goalTitle: String? = null,
    @SerializedName("consumedFrom")
    var consumedFrom: ArrayList<String>? = null
)
