package com.dornerio.tbapp.models.course


/**
 * The course categories the categories endpoint returns, with the fields its projection asks for.
 */
data class CategoriesResponse(
    val data: ArrayList<CategoryData>? = null
)
