/*
 * Wraps a VideoData payload with a success flag and a time string.
 */
package com.dornerio.tbapp.model

data class Videos(val success: Boolean, val data: VideoData, val curTime: String)
