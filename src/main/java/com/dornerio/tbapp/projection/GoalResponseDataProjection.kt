package com.dornerio.tbapp.projection

/**
 * Selects the fields of a goal page response (models.tb_super.goalpage.GoalResponseData): its
 * goal, requested whole.
 */
class GoalResponseDataProjection {
    companion object {
        val projection: String
            get() = "{\"goal\":1}"
    }
}
