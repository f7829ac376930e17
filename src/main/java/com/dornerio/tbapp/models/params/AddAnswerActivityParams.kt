/*
 * Wraps a single DoubtBundle in an immutable data class value.
 */
package com.dornerio.tbapp.models.params

import com.dornerio.tbapp.models.bundles.activities.DoubtBundle

data class AddAnswerActivityParams(
        val doubtBundle: DoubtBundle
)
