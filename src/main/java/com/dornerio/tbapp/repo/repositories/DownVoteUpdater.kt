/*
 * Tags the given network response with the view type and the downVote action, then returns the
 * same mutated object rather than a copy.
 */
package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.models.misc.AppPostNetworkResponse
import com.dornerio.tbapp.DoubtItemViewType

class DownVoteUpdater(private val type: DoubtItemViewType) :(AppPostNetworkResponse) ->AppPostNetworkResponse {
    override fun invoke(it: AppPostNetworkResponse): AppPostNetworkResponse {
        it.doubtItem = type
        it.action = "downVote"
        return it
    }
}
