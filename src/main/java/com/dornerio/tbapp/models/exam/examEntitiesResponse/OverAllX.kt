/*
 * Same fields as OverAll, with cutOffs and title also typed Any and needing a cast.
 */
package com.dornerio.tbapp.models.exam.examEntitiesResponse

import androidx.annotation.Keep

@Keep
data class OverAllX(
    val SNo: Int,
    val cutOffs: Any,
    val title: Any
)
