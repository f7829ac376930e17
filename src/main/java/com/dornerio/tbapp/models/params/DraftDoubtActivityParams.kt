/*
 * Holds one DoubtBundle as the only value of an immutable data class.
 */
package com.dornerio.tbapp.models.params

import com.dornerio.tbapp.models.bundles.activities.DoubtBundle

data class DraftDoubtActivityParams(
        val doubtBundle: DoubtBundle
)
