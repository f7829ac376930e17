package com.dornerio.tbapp.projection

/**
 * Selects the id of a goal info response (GoalInfoResponse.Data).
 */
class GoalInfoDataProjection {
    companion object {
        val projection: String
            get() = "{\"goal\":{\"goalId\":1}}"
    }
}
