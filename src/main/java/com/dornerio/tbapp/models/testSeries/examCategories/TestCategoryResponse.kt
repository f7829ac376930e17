package com.dornerio.tbapp.models.testSeries.examCategories

import androidx.annotation.Keep
import app.json.annotations.c_2

/**
 * Data is nullable, so an absent category list must be treated separately from empty.
 */
@Keep
data class TestCategoryResponse(
    
    @c_2("curTime")
    val curTime: String,
    
    @c_2("data")
    val data: List<TestCategoryData>?,
    
    @c_2("message")
    val message: String,
    
    @c_2("success")
    val success: Boolean
)
