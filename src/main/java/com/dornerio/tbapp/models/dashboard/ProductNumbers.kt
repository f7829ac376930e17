/*
 * Every field is nullable, and @SerializedName fixes the JSON key Gson uses for each field even if
 * the field is renamed.
 */
package com.dornerio.tbapp.models.dashboard

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ProductNumbers(
        @SerializedName("curTime")
        val curTime: String?,
        @SerializedName("data")
        val data: Data?,
        @SerializedName("success")
        val success: Boolean?
)
