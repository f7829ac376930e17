/*
 * Gson reads the targets key into this nullable ArrayList by field name.
 */
package com.dornerio.tbapp.models.dashboard.userTargets

import androidx.annotation.Keep

@Keep
data class GetUserTargetsResponse (
    var targets: ArrayList<UserTargetDetails>?
)
