/*
 * The alternate name lets id be filled from either "_id" or "id".
 */
package com.dornerio.tbapp.models.galveVan.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Target(
        @SerializedName(value = "_id",alternate = ["id"])
        val id: String="",
        @SerializedName("title")
        val title:String=""
)
