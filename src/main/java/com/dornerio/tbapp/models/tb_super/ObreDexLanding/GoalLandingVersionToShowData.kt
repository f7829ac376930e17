/*
 * Pairs a goal id with a version string, kept from code shrinking.
 */
package com.dornerio.tbapp.models.tb_super.ObreDexLanding

import androidx.annotation.Keep

@Keep
data class GoalLandingVersionToShowData(
    var goalId: String,
    var version: String
)
