/*
 * Carries enrolled and unenrolled course lists, an error message, a loading flag and an optional
 * tab index and tab value.
 */
package com.dornerio.tbapp.tb_super.postPurchase.courseV2.courseDetail.models

import androidx.annotation.Keep

import com.dornerio.tbapp.models.testbookSelect.response.PerticularSuperCoursesDetails

/**
 * Only isLoading is mutable and starts true, while every other field starts null.
 */
@Keep
data class CourseDataUiState(
    val enrolledCourseData: List<PerticularSuperCoursesDetails>? = null,
    val unEnrolledCourseData: List<PerticularSuperCoursesDetails>? = null,
    val error : String?=null,
    var isLoading: Boolean = true,
    val tabIndex : Int? = null,
    val tabValue : String? = null

)
