/*
 * Same fields as OverAll; SNo must be a JSON number that fits in an Int.
 */
package com.dornerio.tbapp.android.ui.activities.exam.models.examEntitiesResponse

import androidx.annotation.Keep

@Keep
data class OverAllX(
    val SNo: Int,
    val cutOffs: Any,
    val title: Any
)
