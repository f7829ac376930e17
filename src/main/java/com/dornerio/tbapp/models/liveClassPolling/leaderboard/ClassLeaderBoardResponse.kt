/*
 * Wraps the class leaderboard answer: a success flag from the constructor and the data body as a
 * settable property.
 */
package com.dornerio.tbapp.models.liveClassPolling.leaderboard

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** The class leaderboard endpoint's answer. */
@Keep
data class ClassLeaderBoardResponse(
    @SerializedName("success")
    val success: Boolean?
) {
    /**
     * Declared outside the constructor, so data starts as null and is left out of equals, hashCode
     * and toString.
     */
    @SerializedName("data")
    var data: ClassLeaderBoardData? = null
}
