/*
 * Holds an Int SNo plus cutOffs and title typed Any, so readers must check or cast them.
 */
package com.dornerio.tbapp.models.exam.examEntitiesResponse

import androidx.annotation.Keep

@Keep
data class OverAll(
    val SNo: Int,
    val cutOffs: Any,
    val title: Any
)
