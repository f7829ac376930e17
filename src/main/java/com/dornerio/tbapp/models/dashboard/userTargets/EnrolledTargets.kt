/*
 * Wraps a nullable read-only List of UserTargetDetails that may be absent.
 */
package com.dornerio.tbapp.models.dashboard.userTargets

data class EnrolledTargets (
    var targets: List<UserTargetDetails>?
)
