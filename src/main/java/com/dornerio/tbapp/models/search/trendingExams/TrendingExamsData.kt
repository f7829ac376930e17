package com.dornerio.tbapp.models.search.trendingExams

import com.dornerio.tbapp.models.common.Target
import app.json.annotations.AlternateNames

/**
 * Targets may be null when the key is absent; callers must handle both null and empty.
 */
data class TrendingExamsData(
    @AlternateNames("targets")
    val targets: List<Target>?
)
