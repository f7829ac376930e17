/*
 * Describes one category with its id, name, item count and a reassignable position.
 */
package com.dornerio.tbapp.models.course.allCourses

data class CategoryData(
        val categoryId: String,
        val categoryName: String,
        val count: Int,
        var position: Int
)
