/*
 * Pairs count with totalCount; nothing here keeps count within totalCount.
 */
package com.dornerio.tbapp.android.courses.allCourses.model

data class ClassProgress(
    val count: Int,
    val totalCount: Int
)
