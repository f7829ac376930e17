package com.dornerio.tbapp.mivivo.livePanel.fragments.onGoingLiveTests

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The live panel's filter answer: its groups (a type and the exam categories in it).
 */
@Keep
data class FilterDataResponse(
    @SerializedName("data")
    val filterCategoryData: FilterCategoryData,
    @SerializedName("success")
    val success: Boolean
) {
    @Keep
    data class FilterCategoryData(
        @SerializedName("filter")
        val filter: List<FilterCategory>
    )

    @Keep
    data class FilterCategory(
        @SerializedName("type")
        val type: String,
        @SerializedName("items")
        val items: List<Category>
    )
}
