package com.dornerio.tbapp.projection

/**
 * Selects the goal cards of a GoalWithSubDataResponse (GoalWithSubData.quataTec), with the fields GoalCard reads.
 */
class GoalWithSubDataProjection {
    companion object {
        fun create(): String =
            "{\"quataTec\":{\"_id\":1,\"goalSubs\":1,\"coupon\":1,\"discountPercent\":1,\"isSubscribed\":1,\"properties\":1}}"

        fun fields(): String = create()
    }
}
