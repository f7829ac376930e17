/*
 * One entry pairing a slug and page type with an id that Gson reads from the JSON key _id.
 */
package com.dornerio.tbapp.models.common.appLinks

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class IDsList(
    @SerializedName("slug")
    var slug: String,
    @SerializedName("pageType")
    var pageType: String,
    @SerializedName("_id")
    var id: String
)
