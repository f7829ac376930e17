package com.dornerio.tbapp.models.tb_super.goalpage

/**
 * One title of a goal, as listed in GoalSubData.goalTitle.
 */
data class GoalTitleData(
    val value: String
)
