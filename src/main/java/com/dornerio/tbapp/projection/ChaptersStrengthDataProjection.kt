package com.dornerio.tbapp.projection

/**
 * Selects the fields of the student's strength in each chapter (models.preparationAnalysis.ChaptersStrengthData), as SubjectsStrengthDataProjection does for subjects.
 */
class ChaptersStrengthDataProjection {
    companion object {
        val projection: String
            get() = "{\"chapters\":{\"entityId\":1,\"title\":1,\"studentAnalysis\":{\"prepPercent\":1,\"currentAttempts\":1,\"correct\":1,\"incorrect\":1,\"skip\":1,\"improvementRate\":1},\"cumulativeValues\":{\"accuracy\":1,\"attemptRate\":1},\"strengthTitle\":1,\"strengthRating\":1,\"customComment\":1}}"
    }
}
