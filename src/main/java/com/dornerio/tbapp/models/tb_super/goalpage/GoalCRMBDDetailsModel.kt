package com.dornerio.tbapp.models.tb_super.goalpage

/**
 * The business developer assigned to the student's lead for a goal, shown on the missed-call card.
 */
data class GoalCRMBDDetailsModel(
    val bdId: String? = null,
    val leadId: String? = null,
    val leadCycle: Int? = null,
    val bdName: String = "",
    val bdImageURL: String = "",
    val bdMobile: String = "",
    val bdStats: String = ""
)
