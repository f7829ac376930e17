/*
 * Maps a visit record of attempts, time, nextqid and Log entries; every field may be null.
 */
package com.dornerio.tbapp.models.tests.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * logs keeps the Log objects in the order of the JSON array.
 */
@Keep
data class Visit (
    @SerializedName("attempts")
    val attempts: Int?,
    @SerializedName("logs")
    val logs: List<Log>?,
    @SerializedName("nextqid")
    val nextqid: String?,
    @SerializedName("time")
    val time: Int?
)
