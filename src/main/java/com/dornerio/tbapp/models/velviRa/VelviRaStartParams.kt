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
) : Parcelable {
    /**
     * For Java callers that pass Kotlin's default-argument mask: each set bit (1 shl the
     * parameter's position) takes that parameter's default instead of the value passed.
     */
    constructor(
        courseId: String, isDeeplink: Boolean, couponCode: String?, isSkilledCourse: Boolean,
        fromScreen: String?, moduleId: String?, moduleType: String?, isDemoDeepLink: Boolean,
        isLiveClassDeeplink: Boolean, isLessonDeeplink: Boolean, mask: Int, marker: Any?
    ) : this(
        courseId,
        if (mask and 2 != 0) false else isDeeplink,
        if (mask and 4 != 0) null else couponCode,
        if (mask and 8 != 0) false else isSkilledCourse,
        if (mask and 16 != 0) "" else fromScreen.orEmpty(),
        if (mask and 32 != 0) "" else moduleId.orEmpty(),
        if (mask and 64 != 0) "" else moduleType.orEmpty(),
        if (mask and 128 != 0) false else isDemoDeepLink,
        if (mask and 256 != 0) false else isLiveClassDeeplink,
        if (mask and 512 != 0) false else isLessonDeeplink
    )
}
