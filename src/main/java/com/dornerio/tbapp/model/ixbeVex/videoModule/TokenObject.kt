/*
 * Response wrapping LiveStreamTokenData with a success flag, message and server time.
 */
package com.dornerio.tbapp.model.ixbeVex.videoModule

data class TokenObject(
    val success: Boolean,
    val data: LiveStreamTokenData,
    val message: String,
    val curTime: String,
)
