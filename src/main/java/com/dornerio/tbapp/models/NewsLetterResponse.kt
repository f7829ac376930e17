/*
 * Holds a server reply that wraps a NewsLetterList with its time, message and success flag.
 */
package com.dornerio.tbapp.models

import androidx.annotation.Keep

@Keep
data class NewsLetterResponse(
    val curTime: String,
    val data: NewsLetterList,
    val message: String,
    val success: Boolean
)
