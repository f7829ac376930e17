/*
 * Holds an integer SNo plus cutOffs and title, both typed as Any.
 */
package com.dornerio.tbapp.android.ui.activities.exam.models.examquizzes

import androidx.annotation.Keep

@Keep
data class  OverAll(
    val SNo: Int,
    val cutOffs: Any,
    val title: Any
)
