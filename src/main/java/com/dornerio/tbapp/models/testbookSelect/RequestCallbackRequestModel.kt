package com.dornerio.tbapp.models.testbookSelect

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Body of a callback request from a page: the request type, the student and the page it came from.
 */
@Keep
data class RequestCallbackRequestModel(
    @SerializedName("type")
    val type: String,
    @SerializedName("userId")
    val userId: String,
    @SerializedName("pageInfo")
    val pageInfo: PageInfo
) {
    @Keep
    data class PageInfo(
        @SerializedName("pageId")
        val pageId: String,
        @SerializedName("pageType")
        val pageType: String
    )
}
