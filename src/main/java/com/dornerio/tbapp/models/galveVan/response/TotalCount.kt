/*
 * Holds the "value" count with its "relation" string, and both keep their defaults when absent.
 */
package com.dornerio.tbapp.models.galveVan.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TotalCount(
        @SerializedName("value")
        val value:Int=0,
        @SerializedName("relation")
        val relation:String?=""
)
