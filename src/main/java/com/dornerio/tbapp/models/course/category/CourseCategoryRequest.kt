package com.dornerio.tbapp.models.course.category

/**
 * What a course category page asks the courses service for: the category, whether unpurchased
 * courses come separately, with class progress and with live videos, and the class type.
 */
data class CourseCategoryRequest(
    val categoryId: String,
    val categoryName: String,
    val segregateUnpurchased: Boolean,
    val addClassProgress: Boolean,
    val addLiveVideo: Boolean,
    val classType: String
)
