/*
 * Holds a nullable list of goal-version pairs, null unless given.
 */
package com.dornerio.tbapp.models.tb_super.ObreDexLanding

import androidx.annotation.Keep

@Keep
data class GoalLandingVersions(
    var versions: ArrayList<GoalLandingVersionToShowData>? = null
)
