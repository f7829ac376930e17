package com.dornerio.tbapp.models.velviRa

import androidx.annotation.Keep
import com.dornerio.tbapp.android.courses.allCourses.model.Coupon

/**
 * The row of coupons the course page shows (from the dynamic coupons response).
 */
@Keep
data class DraveToList(val couponList: List<Coupon>)
