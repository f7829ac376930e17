/*
 * Shape of an error response body: a success flag, a message and the current time, all as strings.
 */
package com.dornerio.tbapp.network

import androidx.annotation.Keep

@Keep
data class HttpErrorResponse(
    var success: String,
    var message: String,
    var curTime: String
)
