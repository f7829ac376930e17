/*
 * Wraps one CourseDataUiState in a var, so the held state can be replaced on the same wrapper.
 */
package com.dornerio.tbapp.tb_super.postPurchase.courseV2.models

import androidx.annotation.Keep

import com.dornerio.tbapp.tb_super.postPurchase.courseV2.courseDetail.models.CourseDataUiState

@Keep
data class AllCourseData(
    var allCourseUiState: CourseDataUiState
)
