/*
 * Gson reads a response envelope into this class, mapping the JSON key data to constantLists and
 * other keys to same-named fields.
 */
package com.dornerio.tbapp.userprofile.edit.models.constantmodels

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ConstantData(
    @SerializedName("curTime")
    val curTime: String,
    @SerializedName("data")
    val constantLists: ConstantLists,
    @SerializedName("message")
    val message: String,
    @SerializedName("success")
    val success: Boolean
)
