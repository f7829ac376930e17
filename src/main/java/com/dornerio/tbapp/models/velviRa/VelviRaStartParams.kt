package com.dornerio.tbapp.models.velviRa

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the course selling screen opens with: the course, an optional coupon, where the launch
 * came from, and for deep links the module to open and which kind of deep link it was.
 */
@Parcelize
data class VelviRaStartParams(
    val courseId: String,
    val isDeeplink: Boolean = false,
    val couponCode: String? = null,
    val isSkilledCourse: Boolean = false,
    val fromScreen: String = "",
    val moduleId: String = "",
    val moduleType: String = "",
    val isDemoDeepLink: Boolean = false,
    val isLiveClassDeeplink: Boolean = false,
    val isLessonDeeplink: Boolean = false
) : Parcelable
