/*
 * Carries a nullable Data payload with a time string, message and success flag, all of which may
 * be null.
 */
package com.dornerio.tbapp.models.readiumUrl

data class ReadiumUrlResponse(
    val curTime: String?,
    val `data`: Data?,
    val message: String?,
    val success: Boolean?
)
