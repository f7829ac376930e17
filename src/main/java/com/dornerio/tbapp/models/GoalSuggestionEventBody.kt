/*
 * Mutable event body kept by @Keep; only goalIds and goalId have defaults, which are empty
 * strings.
 */
package com.dornerio.tbapp.models

import androidx.annotation.Keep

@Keep()
data class GoalSuggestionEventBody(
    var goalIds: String = "",
    var goalId: String = "",
    var isPaid: Boolean,
    var screen: String,
    var purchasedGoals: String,
    var type: String,
    var sid: String
)
