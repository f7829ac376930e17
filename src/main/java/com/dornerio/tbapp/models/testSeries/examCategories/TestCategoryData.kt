package com.dornerio.tbapp.models.testSeries.examCategories

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Serialized names are pinned by SerializedName, so renaming properties keeps the JSON keys.
 */
@Keep
data class TestCategoryData(
    
    @SerializedName("categoryId")
    val categoryId: String,

    @SerializedName("categoryName")
    val categoryName: String,

    @SerializedName("count")
    val count: Int,

    @SerializedName("order")
    val order: Int,

    @SerializedName("icon")
    val icon: String?
)
