/*
 * Holds an icon resource id and a string resource id paired with one ExamResponses value.
 */
package com.dornerio.tbapp.models.exam

import com.dornerio.tbapp.models.exam.examDetailResponse.ExamResponses

data class ExamQuickAccessItemItemViewType(
    var iconResId: Int,
    var stringResId: Int,
    val examResponses: ExamResponses
)
