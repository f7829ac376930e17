/*
 * Response envelope with curTime, message and success beside a list of TestCategoryData;
 * SerializedName pins each JSON key.
 */
package com.dornerio.tbapp.models.testSeries.examCategories

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TestCategoryResponse(
    
    @SerializedName("curTime")
    val curTime: String,
    
    @SerializedName("data")
    val data: List<TestCategoryData>?,
    
    @SerializedName("message")
    val message: String,
    
    @SerializedName("success")
    val success: Boolean
)
