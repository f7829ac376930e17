package com.dornerio.tbapp.models.exam.categories

import androidx.annotation.Keep
import app.json.annotations.c_2

/**
 * The c_2 annotation maps the serialized key "data" onto categoriesQuizzesData; other fields keep
 * their names.
 */
@Keep
data class CategoriesQuizzesResponse(
    val curTime: String,
    @c_2("data")
    val categoriesQuizzesData: CategoriesQuizzesData,
    val message: String,
    val success: Boolean
)
