/*
 * Pairs the enrolled and suggested target wrappers, and either one may be null.
 */
package com.dornerio.tbapp.models.dashboard.userTargets

data class UserTargetsData (
    var enrolledTargets: EnrolledTargets?,
    var suggestedTargets: SuggestedTargets?
)
