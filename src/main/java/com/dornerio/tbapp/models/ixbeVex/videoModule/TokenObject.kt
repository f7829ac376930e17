/*
 * Wraps token data with a success flag, message and text time.
 */
package com.dornerio.tbapp.models.ixbeVex.videoModule

data class TokenObject(
    val success: Boolean,
    val data: LiveStreamTokenData,
    val message: String,
    val curTime: String,
)
