package com.dornerio.tbapp.models.testSeries.examCategories

import androidx.annotation.Keep
import app.json.annotations.c_2

/**
 * Serialized names are pinned by c_2, so renaming properties keeps the JSON keys.
 */
@Keep
data class TestCategoryData(
    
    @c_2("categoryId")
    val categoryId: String,

    @c_2("categoryName")
    val categoryName: String,

    @c_2("count")
    val count: Int,

    @c_2("order")
    val order: Int,

    @c_2("icon")
    val icon: String?
)
