/*
 * Describes one category by its id and name, along with a count and an ordering value.
 */
package com.dornerio.tbapp.models.passes.models

data class Category(
    val categoryId: String,
    val categoryName: String,
    val count: Int,
    val order: Int
)
