/*
 * Wraps session Data with a success flag and a time string.
 */
package com.dornerio.tbapp.android.base

import androidx.annotation.Keep

@Keep
data class SessionResponse(
    val success: Boolean,
    val data: Data,
    val curTime: String
)
