package com.dornerio.tbapp.models.upiCashback

import androidx.annotation.Keep

/**
 * The student's UPI id (VPA) status as the server sends it, and the cashback amount the student gets
 * once a VPA is added.
 */
@Keep
data class VpaStatusData(
    val isVpaAvailable: Boolean,
    val amount: String
)
