/*
 * Wraps one LiveEntityCount with success, message and curTime, all typed as String.
 */
package com.dornerio.tbapp.model

data class LiveEntityCountResponse(
    val success: String ,
    val data: LiveEntityCount,
    val message: String,
    val curTime: String
)
