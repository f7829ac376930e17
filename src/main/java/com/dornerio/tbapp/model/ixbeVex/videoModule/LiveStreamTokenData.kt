/*
 * Mutable holder of a client id, a token string and a Long timestamp.
 */
package com.dornerio.tbapp.model.ixbeVex.videoModule

data class LiveStreamTokenData(
    var clientId: Int,
    var token: String,
    var timestamp: Long,
)
