/*
 * Holds suggested targets; the list is nullable, so callers handle null.
 */
package com.dornerio.tbapp.model.suggestedTargets

import androidx.annotation.Keep
import com.dornerio.tbapp.model.common.Target

@Keep
data class TargetsData(
    val targets: List<Target>?,
)
