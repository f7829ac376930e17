package com.dornerio.tbapp.models.examPages.childInfo

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** One child page of an exam, under data.childPage. */
@Keep
data class ChildPageResponse(
    @SerializedName("data")
    val data: Data
) {
    @Keep
    data class Data(
        @SerializedName("childPage")
        val childPage: ChildPage
    )
}
