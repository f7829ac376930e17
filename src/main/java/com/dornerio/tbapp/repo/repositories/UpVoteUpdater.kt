/*
 * Mutates the given response in place, setting its view type and the upVote action, and returns
 * that same instance.
 */
package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.models.misc.AppPostNetworkResponse
import com.dornerio.tbapp.DoubtItemViewType

class UpVoteUpdater(private val type:DoubtItemViewType) : (AppPostNetworkResponse) -> AppPostNetworkResponse {
    override fun invoke( it: AppPostNetworkResponse) =  it.apply {
        it.doubtItem = type
        it.action = "upVote"
    }

}
