package com.dornerio.tbapp.models.studentCoupon

import androidx.annotation.Keep

/**
 * The answer to asking for a goal's renewal coupon; the dashboard only waits for it.
 */
@Keep
class StudentCoupon
