package com.dornerio.tbapp.models.tb_super.goalpage

/**
 * The business developer assigned to the student's lead for a goal, shown on the missed-call card.
 */
data class GoalCRMBDDetailsModel(
    val bdId: String? = null,
    val leadId: String? = null,
    val leadCycle: Int? = null,
    val bdName: String? = null,
    val bdImageURL: String? = null,
    val bdMobile: String? = null,
    val bdStats: String? = null
)
