/*
 * Holds one course's display values; every field has an empty, zero or false default, so any field
 * may be omitted.
 */
package com.dornerio.tbapp.base_tb_super.quataTec.data

import androidx.annotation.Keep

@Keep
data class CourseUiData (
    val id: String = "",
    val title: String = "",
    val courseLogo: String = "",
    val courseCompletionPercentText: String = "",
    val courseCompletionPercent: Float = 0F,
    val courseCompletionFloatForIndicator: Float = 0F,
    val goalId: String = "",
    val goalTitle: String = "",
    val enrolled: Boolean = false,
    val unEnrolled: Boolean = false,
)
