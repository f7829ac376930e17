/*
 * Summarizes one class: classId is the only non-null field, sections nest ClassProgressModuleList
 * entries, and @Keep keeps the class under code shrinking.
 */
package com.dornerio.tbapp.models.selvoLia

import androidx.annotation.Keep

import java.util.ArrayList

@Keep
data class ClassSummary(
    val _id: String?,

    val purchaseThrough: String?,

    val sections: ArrayList<ClassProgressModuleList>?,

    val classId: String,

    val lastActivity: LastActivity?,

    val sid: String?
)
