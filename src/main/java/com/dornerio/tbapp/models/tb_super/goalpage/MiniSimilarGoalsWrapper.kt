/*
 * Wraps a list of goal cards in one non-null field, so the list travels as a single value.
 */
package com.dornerio.tbapp.models.tb_super.goalpage

import com.dornerio.tbapp.models.tb_super.goalSelection.GoalCard

data class MiniSimilarGoalsWrapper (
    val list:List<GoalCard>
)
