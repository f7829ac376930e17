package com.dornerio.tbapp.projection

/**
 * Selects the student's targets (models.dashboard.userTargets.GetUserTargetsResponse); each
 * target's properties and stats are requested whole.
 */
class GetUserTargetsResponseProjection {
    companion object {
        val projection: String
            get() = "{\"targets\":{\"_id\":1,\"isEnrolled\":1,\"properties\":1,\"stats\":1,\"studentImages\":1}}"
    }
}
