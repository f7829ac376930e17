package com.dornerio.tbapp.models.liveClassPolling.leaderboard

import androidx.annotation.Keep
import com.dornerio.tbapp.models.liveClassPolling.summary.Ranker
import com.google.gson.annotations.SerializedName

/**
 * A live class's leaderboard. topThreeRankers, topRankers and iAmInTopRankers are not in the
 * response: LiveClassLeaderBoardRepo splits the list into them.
 */
@Keep
data class ClassLeaderBoardData(
    @SerializedName("leaderboard")
    val leaderboard: MutableList<Ranker>?,
    @SerializedName("userInfo")
    val userInfo: List<UserInfo>?
) {
    var topThreeRankers: MutableList<Ranker>? = null
    var topRankers: List<Ranker>? = null
    var iAmInTopRankers: Boolean = false
}
