/*
 * Wraps a nullable mutable ArrayList of UserTargetDetails, without the @Keep annotation.
 */
package com.dornerio.tbapp.models.dashboard.userTargets

data class SuggestedTargets (
    var targets: ArrayList<UserTargetDetails>?
)
