package com.dornerio.tbapp.projection

/**
 * Selects the fields of the student's AI analysis targets (models.preparationAnalysis.AITargetsList): how many there are and each target's id and title.
 */
class AITargetsListProjection {
    companion object {
        val projection: String
            get() = "{\"totalEnrolled\":1,\"targets\":{\"targetId\":1,\"targetTitle\":1}}"
    }
}
