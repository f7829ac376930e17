/*
 * Pairs a success flag and current time with required session Data.
 */
package com.dornerio.tbapp.models.session

import androidx.annotation.Keep

@Keep
data class SessionResponse(
    val success: Boolean,
    val data: Data,
    val curTime: String
)
