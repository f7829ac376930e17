/*
 * Holds a goal's id and name, and whether it is a trial and expired.
 */
package com.dornerio.tbapp.models.tb_super.goalpage

data class GoalRenewalHeader(
    val goalId: String,
    val goalName: String,
    val isTrial: Boolean,
    val isExpired: Boolean
)
