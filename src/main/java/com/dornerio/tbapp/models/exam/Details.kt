/*
 * Carries one exam's id, enrollment flag, logo, student count and title.
 */
package com.dornerio.tbapp.models.exam

import androidx.annotation.Keep

@Keep
data class Details(
    val id: String,
    val isEnrolled : Boolean,
    val logo: String,
    val studentCount: Int,
    val title: String,

)
