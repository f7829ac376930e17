/*
 * Both Any fields take whatever JSON value Gson finds there, of any shape.
 */
package com.dornerio.tbapp.android.ui.activities.exam.models.examEntitiesResponse

import androidx.annotation.Keep

@Keep
data class OverAll(
    val SNo: Int,
    val cutOffs: Any,
    val title: Any
)
