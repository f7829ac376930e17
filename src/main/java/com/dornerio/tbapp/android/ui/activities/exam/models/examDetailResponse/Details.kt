/*
 * Detail payload for one exam: entity counts, tabs, identity, linked course and pass text;
 * isEnrolled is a var, so unlike the rest it can change after parsing.
 */
package com.dornerio.tbapp.android.ui.activities.exam.models.examDetailResponse

import androidx.annotation.Keep

@Keep
data class Details(
    val Entities: Entities,
    val Tabs: Tabs,
    val id: String,
    val logo: String,
    val studentCount: Int,
    val title: String,

    val courseId: String,

    val courseName: String,
    val passText: String ,
    var isEnrolled: Boolean
)
