package com.dornerio.tbapp.models.exam.categories

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The SerializedName annotation maps the serialized key "data" onto categoriesQuizzesData; other fields keep
 * their names.
 */
@Keep
data class CategoriesQuizzesResponse(
    val curTime: String,
    @SerializedName("data")
    val categoriesQuizzesData: CategoriesQuizzesData,
    val message: String,
    val success: Boolean
)
