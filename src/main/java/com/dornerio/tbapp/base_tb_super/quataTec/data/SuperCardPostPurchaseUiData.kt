/*
 * Wraps a mutable, reassignable list of CourseUiData that starts empty rather than null.
 */
package com.dornerio.tbapp.base_tb_super.quataTec.data

import androidx.annotation.Keep

@Keep
data class SuperCardPostPurchaseUiData (
    var courseList: ArrayList<CourseUiData> = arrayListOf(),
)
