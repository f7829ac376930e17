package com.dornerio.tbapp.models.tb_super

import androidx.annotation.Keep

/**
 * What the goal course screen is opened with: the goal, the course and the screen it was opened
 * from.
 */
@Keep
data class DalteViaActivityBundle(
    val goalId: String,
    val courseId: String,
    val from: String
)
