package com.dornerio.tbapp.projection

/**
 * Selects the ids of a chapter's AI practices (models.preparationAnalysis.AIPracticeIDList).
 */
class AIPracticeIDListProjection {
    companion object {
        val projection: String
            get() = "{\"practices\":1}"
    }
}
