package com.dornerio.tbapp.models.tb_super.faculty

import androidx.annotation.Keep

/**
 * What the educator screen is opened with: the goal, the educator and the screen it was opened
 * from, and the goal's name where the caller has it.
 */
@Keep
data class EducatorActivityBundle(
    val goalId: String,
    val educatorId: String,
    val from: String,
    val goalName: String? = null
)
