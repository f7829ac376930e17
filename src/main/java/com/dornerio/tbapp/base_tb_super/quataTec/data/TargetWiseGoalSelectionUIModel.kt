/*
 * Gathers the nullable sections of a target-wise goal selection screen, with a flag marking
 * recommended goals as still loading.
 */
package com.dornerio.tbapp.base_tb_super.quataTec.data

import androidx.annotation.Keep
import com.dornerio.tbapp.base_tb_super.quataTec.data.faculty.GoalFacultySectionUIModel
import com.dornerio.tbapp.base_tb_super.quataTec.data.faculty.RecentGoalsUIModel
import com.dornerio.tbapp.base_tb_super.targets.SuggestedTargetsUIModel

/**
 * Each section defaults to null and is var, so sections can be set one by one; only
 * recommendedGoalsLoading is fixed at construction.
 */
@Keep
data class TargetWiseGoalSelectionUIModel(
    var recentGoalsUIModel: RecentGoalsUIModel? = null,
    var purchasedGoalsUIModel: PurchasedGoalsUIModel? = null,
    var recommendedGoalsUIModel: RecommendedGoalsUIModel? = null,
    var goalFacultySectionUIModel: GoalFacultySectionUIModel? = null,
    var suggestedTargetUIModel: SuggestedTargetsUIModel? = null,
    val recommendedGoalsLoading: Boolean = false
)
