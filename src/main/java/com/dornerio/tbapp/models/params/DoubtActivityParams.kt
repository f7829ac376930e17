package com.dornerio.tbapp.models.params

import com.dornerio.tbapp.models.bundles.activities.DoubtBundle

/**
 * Wraps a single DoubtBundle as the params for the doubt screen.
 */
data class DoubtActivityParams(
        val doubtBundle: DoubtBundle
)
