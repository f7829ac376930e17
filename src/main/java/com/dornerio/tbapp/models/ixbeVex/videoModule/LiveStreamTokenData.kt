/*
 * Mutable holder pairing a client id and token with a Long timestamp.
 */
package com.dornerio.tbapp.models.ixbeVex.videoModule

data class LiveStreamTokenData(
    var clientId: Int,
    var token: String,
    var timestamp: Long
)
