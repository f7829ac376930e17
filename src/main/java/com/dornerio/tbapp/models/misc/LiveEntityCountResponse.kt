/*
 * Wraps a LiveEntityCount together with success, message and curTime strings.
 */
package com.dornerio.tbapp.models.misc

data class LiveEntityCountResponse (
    val success:String,
    val data: LiveEntityCount,
    val message:String,
    val curTime:String
)
